/*
 * Scales contrast with a custom RenderScript kernel. setup passes the float intensity through
 * unchanged. execute writes into a separate output allocation, while executeAlone overwrites the
 * input. The converters map the 0–100 user scale to and from the native range of 0.7..1.3.
 */
package org.syvifen.core.imageprocessing

import android.renderscript.Allocation
import android.renderscript.RenderScript
import org.syvifen.core.ScriptC_contrast
import org.syvifen.core.common.mappingFloatValue

/**
 * Range: 0.0~100.0
 */
class ContrastProcessing(rs: RenderScript) : ProcessingService<ScriptC_contrast, ContrastProcessing.Params> {
    companion object {
        const val MIN_CONTRAST = 0.7f
        const val MAX_CONTRAST = 1.3f

        /**
         * The default of 1 lies midway between 0.7 and 1.3, so it maps to 50 on the user scale.
         */
        const val DEFAULT_CONTRAST = 1f

        fun convertFromNative(value: Float) : Int = mappingFloatValue(MIN_CONTRAST to MAX_CONTRAST, value, 0f to 100f).toInt()
    }
    override val script: ScriptC_contrast = ScriptC_contrast(rs)

    override fun convertToNative(intensity: Int): Float = mappingFloatValue(0f to 100f, intensity, MIN_CONTRAST to MAX_CONTRAST)

    override fun convertFromNative(value: Float): Int = mappingFloatValue(MIN_CONTRAST to MAX_CONTRAST, value, 0f to 100f).toInt()

    override fun setup(params: Params) {
        // Unlike brightness, the value keeps its fraction, for example 1.15.
        script.set_intensity(params.value)
    }

    override fun executeAlone(inAllocation: Allocation) {
        script.forEach_contrast(inAllocation, inAllocation)
    }

    override fun execute(inAllocation: Allocation, outAllocation: Allocation) {
        script.forEach_contrast(inAllocation, outAllocation)
    }

    override fun destroy() {
        super.destroy()
    }

    data class Params(val value: Float)
}
