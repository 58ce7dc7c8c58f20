/*
 * Creates ViewModels for a ViewModelProvider by looking up the requested class in an injected map
 * of providers and calling the matching provider.
 */
package me.talvalio.sovs.base.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * ViewModel Factory
 *
 */
class ViewModelFactory @Inject constructor(private val viewModelMap: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModelMap[modelClass]?.get() as T
    }

}
