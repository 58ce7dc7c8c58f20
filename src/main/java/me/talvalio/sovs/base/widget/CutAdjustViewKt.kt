@file:JvmName("CutAdjustViewKt")

package me.talvalio.sovs.base.widget

import androidx.databinding.BindingAdapter

// Intentionally a no-op.
@BindingAdapter("app:controlViewScaleX")
fun CutAdjustView.setControlViewScaleX(value: Float) {
}

// Intentionally a no-op.
@BindingAdapter("app:controlViewScaleY")
fun CutAdjustView.setControlViewScaleY(value: Float) {
}
