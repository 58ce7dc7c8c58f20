/*
 * Places a TextView just above a SeekBar, horizontally at the thumb centre minus 12 dp, and shows
 * the bar's current progress value.
 */
package me.talvalio.sovs.base.utils

import android.widget.SeekBar
import android.widget.TextView
import org.syvifen.core.common.getScreenX

fun TextView.setTextViewWithSeekBarThumb(seekBar: SeekBar) {
    val value = seekBar.progress
    this.y = seekBar.y - this.height
    val seekX = seekBar.getScreenX()
    val thumb = seekBar.thumb
    this.x = seekX + thumb.bounds.exactCenterX()-(this.context?.getPixel(12)?:0)
    this.text = "$value"
}
