/*
 * Dagger component for the edit fragment that reads Application and other shared bindings only
 * through ApplicationComponent's provision methods. EditFragmentModule takes a constructor
 * argument, so the generated builder needs a module instance.
 */
package me.talvalio.sovs.base.di.component

import dagger.Component

import me.talvalio.sovs.base.di.EditFragmentScope
import me.talvalio.sovs.base.di.module.EditFragmentModule
import me.talvalio.sovs.base.presentation.album.edit.EditFragment

@Component(
    modules = [
        EditFragmentModule::class
    ],
    dependencies = [
        ApplicationComponent::class
    ]
)
@EditFragmentScope
interface EditFragmentComponent {
    fun inject(frag: EditFragment)
}
