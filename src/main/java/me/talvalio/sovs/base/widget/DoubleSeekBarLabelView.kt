/*
 * Stacks a value label above a DoubleSeekBar in a vertical LinearLayout and keeps the label
 * following the thumb. The seek bar reports thumb moves through thumbListener, which repositions
 * the label and rewrites its text. labelMode and primaryColor are observable properties that push
 * each new value to the child views. The binding adapters below either set these properties or
 * forward their values to the seek bar.
 */
package me.talvalio.sovs.base.widget

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import kotlin.properties.Delegates
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.common.setDoubleMode
import me.talvalio.sovs.base.common.setDoubleSeekbarColor
import org.syvifen.core.common.addGlobalLayoutOnce

class DoubleSeekBarLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {
    lateinit var doubleSeekBar: DoubleSeekBar
    lateinit var valueLabel: TextView

    /**
     * The observer runs only when the property is assigned, not for the initial value. The label
     * therefore starts visible without this code running.
     */
    var labelMode: Boolean by Delegates.observable(true) { _, _, newV ->
        valueLabel.visibility = if (newV) View.VISIBLE else View.INVISIBLE
    }

    var primaryColor: Int by Delegates.observable(Color.BLACK) { _, _, newV ->
        valueLabel.setTextColor(newV)
        doubleSeekBar.setDoubleSeekbarColor(newV)
    }

    init {
        orientation = VERTICAL
        weightSum = 1f

        // The side margin equals the width of "100" in a default TextPaint. This leaves room for a
        // centered three-digit label at either end of the bar.
        val padding = TextPaint().measureText("100").toInt()

        doubleSeekBar = DoubleSeekBar(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
                leftMargin = padding
                rightMargin = padding
                weight = 1f
            }
            thumbListener = object : DoubleSeekBar.DoubleSeekBarThumbPositionChangeListener {
                override fun onChangeValue(f: Float) {
                    // The label x is the thumb center minus half the label width, plus padding.
                    // For example, thumbCenter 120, label width 30 and padding 20 give x = 120 -
                    // 15 + 20 = 125.
                    valueLabel.x = doubleSeekBar.thumbCenter - valueLabel.width / 2f + padding
                    // In double mode the shown value is shifted by 50, so progress 50 displays as
                    // 0 and progress 0 displays as -50.
                    valueLabel.text = if (doubleSeekBar.doubleMode) "${doubleSeekBar.progress - 50}" else "${doubleSeekBar.progress}"
                }
            }
        }

        valueLabel = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = padding
                rightMargin = padding
            }

            text = "${doubleSeekBar.progress}"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setShadowLayer(1f, 0.5f, 0.5f, resources.getColor(R.color.shadow))
        }

        // The label is added before the bar, so it sits above it. The bar, with height 0 and
        // weight 1, takes the remaining height.
        addView(valueLabel)
        addView(this.doubleSeekBar)
        addGlobalLayoutOnce {
        }
    }
}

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

@BindingAdapter("app:double_progress")
fun DoubleSeekBarLabelView.setProgress(progress: Int) {
    // Progress is written only when it differs, so a rebind with the same value causes no extra
    // invalidate.
    if (this.doubleSeekBar.progress != progress) {
        this.doubleSeekBar.progress = progress
        this.doubleSeekBar.invalidate()
    }
}
