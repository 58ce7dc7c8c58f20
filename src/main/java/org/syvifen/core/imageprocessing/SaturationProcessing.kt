/*
 * Adjusts image saturation with a RenderScript kernel. A 0..100 slider value converts to the
 * native MIN_SATURATION..MAX_SATURATION scale through convertToNative, and convertFromNative
 * converts back. setup stores Params.value in the script's saturationValue global, and
 * executeAlone then filters a single allocation in place.
 */
package org.syvifen.core.imageprocessing

import android.renderscript.Allocation
import android.renderscript.RenderScript

import org.syvifen.core.ScriptC_saturation
import org.syvifen.core.common.mappingFloatValue

/**
 * [ProcessingService] implementation for saturation image effect.
 */
class SaturationProcessing(private val rs: RenderScript) : ProcessingService<ScriptC_saturation, SaturationProcessing.Params> {

    /**
     * DEFAULT_SATURATION of 1 is the midpoint of the 0.5..1.5 native range. The companion
     * convertFromNative uses the same formula as the instance method, so it can be called without
     * creating a script.
     */
    companion object {

        const val DEFAULT_SATURATION = 1f

        fun convertFromNative(value: Float): Int {
            return (MIN_SATURATION to MAX_SATURATION).mappingFloatValue(value,
                    0f to 100f).toInt()
        }

        const val MAX_SATURATION = 1.5f

        const val MIN_SATURATION = 0.5f
    }

    override val script = ScriptC_saturation(rs)


    override fun convertToNative(intensity: Int): Float {
        return (0f to 100f).mappingFloatValue(intensity,
                MIN_SATURATION to MAX_SATURATION)
    }

    override fun convertFromNative(value: Float): Int {
        return (MIN_SATURATION to MAX_SATURATION).mappingFloatValue(value,
                0f to 100f).toInt()
    }

    override fun setup(params: Params) {
        with(script) {
            set_saturationValue(params.value)
        }
    }

    override fun executeAlone(inAllocation: Allocation) {
        with(script) {
            // Input and output are the same allocation, so the original pixels are overwritten
            // with the value that setup stored.
            forEach_saturation(inAllocation, inAllocation)
        }
    }

    data class Params(val value: Float)
}
