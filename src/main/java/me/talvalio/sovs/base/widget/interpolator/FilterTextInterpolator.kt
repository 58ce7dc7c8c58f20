package me.talvalio.sovs.base.widget.interpolator

import android.view.animation.Interpolator

/**
 * 滤镜名称出现的动画插值器
 */
class FilterTextInterpolator(private val edgeFraction: Float) :
    Interpolator {

    /**
     * edgeFraction must be positive. Example with edgeFraction=0.2: 0.1→0.245, 0.5→0.5, 1→1. The output rises fast,
     * stays near-flat in the middle, then rises fast again.
     */
    override fun getInterpolation(input: Float): Float {
        if (input >= 0 && input <= edgeFraction) {
            return input * 0.49f / edgeFraction
        } else if (input >= edgeFraction && input <= 1F - edgeFraction) {
            return input / 100F + 0.495F
        } else {
            return 0.49F / edgeFraction * (input - 1F) + 1F
        }
    }
}
