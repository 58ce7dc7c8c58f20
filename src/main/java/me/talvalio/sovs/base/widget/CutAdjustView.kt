/*
 * A FrameLayout that shows a cut-adjustment background and pins four corner images to its corners.
 * Each corner image is wrap-content and is placed only by layout gravity. The corners are built as
 * public fields and added in init, so callers can reach them directly once the view is
 * constructed. The two binding adapters accept scale values but do not change the view.
 */
package me.talvalio.sovs.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import me.talvalio.sovs.base.R

class CutAdjustView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Gravity LEFT or TOP puts this image in the top-left corner of the frame. The other three
     * corner fields differ only in their drawable and gravity flags.
     */
    val topLeft: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.corner_top_left)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.LEFT.or(Gravity.TOP)
        }
    }
    val topRight: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.corner_top_right)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.RIGHT.or(Gravity.TOP)
        }
    }
    val bottomLeft: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.corner_bottom_left)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.LEFT.or(Gravity.BOTTOM)
        }
    }
    val bottomRight: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.corner_bottom_right)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.RIGHT.or(Gravity.BOTTOM)
        }
    }

    /**
     * Property initializers run before this block in declaration order, so all four ImageViews
     * already exist when they are added here. The order of addView sets the drawing order, with
     * later views on top.
     */
    init {
        setBackgroundResource(R.drawable.background_cut_adjustment)
        addView(topLeft)
        addView(topRight)
        addView(bottomLeft)
        addView(bottomRight)
    }
}

// Intentionally a no-op.
@BindingAdapter("app:controlViewScaleX")
fun CutAdjustView.setControlViewScaleX(value: Float) {
}

// Intentionally a no-op.
@BindingAdapter("app:controlViewScaleY")
fun CutAdjustView.setControlViewScaleY(value: Float) {
}
