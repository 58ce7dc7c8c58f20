@file:JvmName("SOVSLoadingViewKt")

package me.talvalio.sovs.base.widget

import androidx.databinding.BindingAdapter

/**
 * true shows the view and starts the animation. false stops it and hides the view.
 */
@BindingAdapter("app:loadinganim")
fun SOVSLoadingView.setAnim(isLoading: Boolean) {
    if (isLoading)
        startAnim()
    else
        stopAnim()
}
