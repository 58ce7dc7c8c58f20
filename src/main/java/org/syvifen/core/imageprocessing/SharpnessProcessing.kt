/*
 * Sharpens an image with the built-in RenderScript 3x3 convolution on RGBA8888 pixels. setup
 * builds the kernel from Params.value and binds Params.inAllocation as the source. executeAlone
 * then writes the convolved pixels into the allocation it receives, so setup must run before it.
 * The native range of 0..100 is the same as the slider range.
 */
package org.syvifen.core.imageprocessing

import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicConvolve3x3

import org.syvifen.core.common.mappingFloatValue

/**
 * [ProcessingService] implementation for sharpness image effect.
 */
class SharpnessProcessing(rs: RenderScript) : ProcessingService<ScriptIntrinsicConvolve3x3, SharpnessProcessing.Params> {

    companion object {

        fun convertFromNative(value: Float): Int {
            return (MIN_SHARPNESS to MAX_SHARPNESS).mappingFloatValue(value,
                    0f to 100f).toInt()
        }

        const val MAX_SHARPNESS = 100f

        const val MIN_SHARPNESS = 0f

        const val DEFAULT_SHARPNESS = MIN_SHARPNESS
    }

    override val script = ScriptIntrinsicConvolve3x3.create(rs, Element.U8_4(rs))

    override fun convertFromNative(value: Float): Int {
        return (MIN_SHARPNESS to MAX_SHARPNESS).mappingFloatValue(value,
                0f to 100f).toInt()
    }

    override fun setup(params: Params) {
        with(script) {
            // sharp
            val unsharp = floatArrayOf(
                    0f, -params.value / 100, 0f,
                    -params.value / 100, params.value * 4 / 100 + 1, -params.value / 100,
                    0f, -params.value / 100, 0f)
            setCoefficients(unsharp)
            setInput(params.inAllocation)
        }
    }

    override fun executeAlone(inAllocation: Allocation) {
        with(script) {
            forEach(inAllocation)
        }
    }

    data class Params(val inAllocation: Allocation,
                      val value: Float)
}
