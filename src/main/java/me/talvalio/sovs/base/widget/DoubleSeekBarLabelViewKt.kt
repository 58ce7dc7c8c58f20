@file:JvmName("DoubleSeekBarLabelViewKt")

package me.talvalio.sovs.base.widget

import android.widget.SeekBar
import androidx.databinding.BindingAdapter
import me.talvalio.sovs.base.common.setDoubleMode

@BindingAdapter("app:double_view_color")
fun DoubleSeekBarLabelView.setDoubleSeekBarLabelColor(color: Int) {
    primaryColor = color
    invalidate()
}

@BindingAdapter("app:double_view_label_mode")
fun DoubleSeekBarLabelView.setDoubleSeekBarLabelMode(labelMode: Boolean) {
    this.labelMode = labelMode
    invalidate()
}

@BindingAdapter("app:double_view_value_change")
fun DoubleSeekBarLabelView.setValueChangeListener(listener: SeekBar.OnSeekBarChangeListener) {
    this.doubleSeekBar.setOnSeekBarChangeListener(listener)
}

@BindingAdapter("app:double_view_value_double_mode")
fun DoubleSeekBarLabelView.setDoubleMode(doubleMode: Boolean) {
    this.doubleSeekBar.setDoubleMode(doubleMode)
}

/**
 * Skips the write and the redraw when the bar already shows the bound value, so a value that came
 * from the bar's own listener causes no extra update.
 */
@BindingAdapter("app:double_progress")
fun DoubleSeekBarLabelView.setProgress(progress: Int) {
    if (this.doubleSeekBar.progress != progress) {
        this.doubleSeekBar.progress = progress
        this.doubleSeekBar.invalidate()
    }
}
