/*
 * Applies a highlight kernel to a RenderScript allocation. setup passes the float intensity to the
 * script. executeAlone runs forEach_highlight in place on the input. execute does not call the
 * kernel itself and leaves the work to the ProcessingService default. The converters map the 0–100
 * user scale to and from the native range of 0..1.
 */
package org.syvifen.core.imageprocessing

import android.renderscript.Allocation
import android.renderscript.RenderScript
import org.syvifen.core.ScriptC_highlight
import org.syvifen.core.common.mappingFloatValue

/**
 * Range: 0.0~100.0
 */
class HighlightProcessing(private val rs: RenderScript) : ProcessingService<ScriptC_highlight, HighlightProcessing.Params> {
    companion object {
        const val MIN_HIGHLIGHT = 0f
        const val MAX_HIGHLIGHT = 1f

        const val DEFAULT_HIGHLIGHT = 0f

        fun convertFromNative(value: Float) : Int = mappingFloatValue(MIN_HIGHLIGHT to MAX_HIGHLIGHT, value, 0f to 100f).toInt()
    }
    override val script: ScriptC_highlight = ScriptC_highlight(rs)

    override fun convertToNative(intensity: Int): Float = mappingFloatValue(0f to 100f, intensity, MIN_HIGHLIGHT to MAX_HIGHLIGHT)

    override fun convertFromNative(value: Float): Int = mappingFloatValue(MIN_HIGHLIGHT to MAX_HIGHLIGHT, value, 0f to 100f).toInt()

    override fun setup(params: Params) {
        script.set_intensity(params.value)
    }

    override fun executeAlone(inAllocation: Allocation) {
        script.forEach_highlight(inAllocation, inAllocation)
    }

    override fun execute(inAllocation: Allocation, outAllocation: Allocation) {
        // Leaves the work to the ProcessingService default instead of running forEach_highlight
        // from input to output as the other processors do.
        super.execute(inAllocation, outAllocation)
    }

    override fun destroy() {
        super.destroy()
    }

    data class Params(val value: Float)
}
