/*
 * Applies the vignette effect through a RenderScript script. setup hands the image width and
 * height plus Params.value to the script's init_vignette invokable. After that, executeAlone runs
 * root in place, or execute writes into a separate output allocation. Slider values 0..100 convert
 * to and from the native 0..0.7 range, with DEFAULT_VIGNETTE at its lower end.
 */
package org.syvifen.core.imageprocessing

import android.renderscript.Allocation
import android.renderscript.RenderScript

import org.syvifen.core.ScriptC_vignette
import org.syvifen.core.common.mappingFloatValue

/**
 * [ProcessingService] implementation for vignette image effect.
 */
class VignetteProcessing(rs: RenderScript) : ProcessingService<ScriptC_vignette, VignetteProcessing.Params> {

    companion object {

        fun convertFromNative(value: Float): Int {
            return (MIN_VIGNETTE to MAX_VIGNETTE).mappingFloatValue(value,
                    0f to 100f).toInt()
        }

        const val MAX_VIGNETTE = 0.7f

        const val MIN_VIGNETTE = 0f

        const val DEFAULT_VIGNETTE = MIN_VIGNETTE
    }

    override val script = ScriptC_vignette(rs)

    override fun setup(params: Params) {
        with(script) {
            // Width and height come from Params rather than from the allocation, so setup needs
            // Params built for the same image that execute or executeAlone later processes. The
            // other constant arguments are the same on every call.
            invoke_init_vignette(params.width, params.height, 0.5f,
                    0.5f, params.value, 0.85f, 15f)
        }
    }

    override fun convertToNative(value: Int): Float {
        return (0f to 100f).mappingFloatValue(value,
                MIN_VIGNETTE to MAX_VIGNETTE)
    }

    override fun convertFromNative(value: Float): Int {
        return (MIN_VIGNETTE to MAX_VIGNETTE).mappingFloatValue(value,
                0f to 100f).toInt()
    }

    override fun executeAlone(inAllocation: Allocation) {
        with(script) {
            forEach_root(inAllocation, inAllocation)
        }
    }

    override fun execute(inAllocation: Allocation, outAllocation: Allocation) {
        with(script) {
            forEach_root(inAllocation, outAllocation)
        }
    }

    data class Params(val width: Int,
                      val height: Int,
                      val value: Float)
}
