package me.talvalio.sovs.base.widget.interpolator

import android.view.animation.Interpolator

/**
 * 滤镜名称出现的动画插值器
 */
class FilterTextInterpolator(private val a: Float) :
    Interpolator {

    /**
     * a must be positive. Example with a=0.2: 0.1→0.245, 0.5→0.5, 1→1. The output rises fast,
     * stays near-flat in the middle, then rises fast again.
     */
    override fun getInterpolation(input: Float): Float {
        if (input >= 0 && input <= a) {
            return input * 0.49f / a
        } else if (input >= a && input <= 1F - a) {
            return input / 100F + 0.495F
        } else {
            return 0.49F / a * (input - 1F) + 1F
        }
    }
}
