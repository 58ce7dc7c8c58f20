/*
 * Applies the shadow-reduction effect through a RenderScript script. setup passes Params.scale to
 * the script's prepareShadows invokable, and executeAlone then runs shadowsKernel over one
 * allocation, writing the results back into it, so setup has to come first. Slider values 0..100
 * convert to and from the native 0..115 scale through mappingFloatValue, and toInt truncates the
 * result of convertFromNative.
 */
package org.syvifen.core.imageprocessing

import android.renderscript.Allocation
import android.renderscript.RenderScript

import org.syvifen.core.ScriptC_shadow
import org.syvifen.core.common.mappingFloatValue

/**
 * [ProcessingService] implementation for shadow reduction image effect.
 */
class ShadowReductionProcessing(private val rs: RenderScript) : ProcessingService<ScriptC_shadow, ShadowReductionProcessing.Params> {

    companion object {

        fun convertFromNative(value: Float): Int {
            return (MIN_SHADOW to MAX_SHADOW).mappingFloatValue(value,
                    0f to 100f).toInt()
        }

        const val MAX_SHADOW = 115f

        const val MIN_SHADOW = 0f

        /**
         * The default is the no-effect end of the range.
         */
        const val DEFAULT_SHADOW = MIN_SHADOW
    }

    override val script = ScriptC_shadow(rs)

    override fun convertToNative(intensity: Int): Float {
        return (0f to 100f).mappingFloatValue(intensity,
                MIN_SHADOW to MAX_SHADOW)
    }

    override fun convertFromNative(value: Float): Int {
        return (MIN_SHADOW to MAX_SHADOW).mappingFloatValue(value,
                0f to 100f).toInt()
    }

    override fun setup(params: Params) {
        with(script) {
            // An invoke_ call runs the script function once per setup rather than once per pixel,
            // so any preparation it does applies to the next kernel run.
            invoke_prepareShadows(params.scale)
        }
    }

    override fun executeAlone(inAllocation: Allocation) {
        with(script) {
            forEach_shadowsKernel(inAllocation, inAllocation)
        }
    }

    data class Params(val scale: Float)
}
