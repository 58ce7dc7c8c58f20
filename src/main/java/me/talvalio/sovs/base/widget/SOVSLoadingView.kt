/*
 * An image view that shows a pulsing, spinning logo while something loads. startAnim makes it
 * visible and starts three endless one-second animators, a rotation and two scales, kept in fields
 * so stopAnim can cancel them and hide the view; the setAnim binding adapter picks one of the two
 * from a boolean.
 */
package me.talvalio.sovs.base.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.databinding.BindingAdapter

import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.utils.getPixel

class SOVSLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    var rotateAnimator: ValueAnimator? = null
    var scaleXAnimator: ObjectAnimator? = null
    var scaleYAnimator: ObjectAnimator? = null

    init {
        val padding = context.getPixel(10)
        setPadding(padding, padding, padding, padding)
        setElevation(context.getPixel(10).toFloat())
        setAlpha(0.75f)
        setMeasuredDimension(context.getPixel(70), context.getPixel(70))
        scaleType = ScaleType.CENTER_INSIDE
        setImageResource(R.drawable.loading_logo_shadow)
    }

    fun startAnim() {
        setVisibility(View.VISIBLE)
        // Rotation runs 0 to 360 with ease in and out and restarts each second, while the scales
        // go 1 to 1.5 and back, so one pulse takes two seconds.
        rotateAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { updatedAnimation ->
                val progress = updatedAnimation.animatedValue as Float
                rotation = progress
            }
            start()
        }
        scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.5f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
        scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.5f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    fun stopAnim() {
        // The null checks let stopAnim run before any startAnim; cancel leaves rotation and scale
        // at whatever value they had reached.
        rotateAnimator?.cancel()
        scaleXAnimator?.cancel()
        scaleYAnimator?.cancel()
        setVisibility(View.GONE)
    }
}

@BindingAdapter("app:loadinganim")
fun SOVSLoadingView.setAnim(isLoading: Boolean) {
    if (isLoading)
        startAnim()
    else
        stopAnim()
}
