/*
 * Overlays generated noise on a RenderScript allocation. The first setup builds two 8-bit noise
 * allocations sized from the image and binds them to the script. Every setup then sets the noise
 * strength. Each run calls genRand over the first noise allocation, blend9 over the second, and
 * finally the root kernel from input to output. The noise allocations live across runs and are
 * released only in destroy.
 */
package org.syvifen.core.imageprocessing

import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.Type
import org.syvifen.core.ScriptC_grain
import org.syvifen.core.common.mappingFloatValue

/**
 * Range: 0.0~100.0
 */
class GrainProcessing(private val rs: RenderScript) : ProcessingService<ScriptC_grain, GrainProcessing.Params> {
    companion object {
        const val MIN_GRAIN = 0f
        const val MAX_GRAIN = 1f

        const val DEFAULT_GRAIN = 0f

        fun convertFromNative(value: Float) : Int = mappingFloatValue(MIN_GRAIN to MAX_GRAIN, value, 0f to 100f).toInt()
    }
    override val script: ScriptC_grain = ScriptC_grain(rs)

    private var mNoise : Allocation? = null
    private var mNoise2 : Allocation? = null

    override fun convertToNative(intensity: Int): Float = mappingFloatValue(0f to 100f, intensity, MIN_GRAIN to MAX_GRAIN)

    override fun convertFromNative(value: Float): Int = mappingFloatValue(MIN_GRAIN to MAX_GRAIN, value, 0f to 100f).toInt()

    override fun setup(params: Params) {
        // The noise is built only once, so later calls with a different width or height keep the
        // first size.
        if (mNoise == null || mNoise2 == null) {
            initNoise(params.width, params.height)
        }
        script.set_gNoiseStrength(params.value)
    }

    private fun initNoise(width: Int, height: Int) {
        // For a width of 1080, findHighBit gives 10 and the side is capped at 1 shl 7 = 128. A
        // width of 100 gives 6, so the side is 64.
        val wBit = findHighBit(width)
        val hBit = findHighBit(height)

        // Noise texture sides are powers of two, capped at 128
        val w = 1 shl if (wBit > 7) 7 else wBit
        val h = 1 shl if (hBit > 7) 7 else hBit

        val b = Type.Builder(rs, Element.U8(rs))
        b.setX(w); b.setY(h)

        mNoise = Allocation.createTyped(rs, b.create())
        mNoise2 = Allocation.createTyped(rs, b.create())

        // Because w is a power of two, w-1 sets all of its low bits, for example 127 for 128.
        script.set_gWMask(w-1)
        script.set_gHMask(h-1)
        // setup overwrites this strength with params.value right after initNoise returns.
        script.set_gNoiseStrength(0.5f)
        // mNoise is bound as the blend source and mNoise2 as the noise, which is why execute runs
        // genRand on mNoise before blend9 on mNoise2.
        script.set_gBlendSource(mNoise)
        script.set_gNoise(mNoise2)
    }

    override fun execute(inAllocation: Allocation, outAllocation: Allocation) {
        script.forEach_genRand(mNoise)
        script.forEach_blend9(mNoise2)
        script.forEach_root(inAllocation, outAllocation)
    }

    override fun executeAlone(inAllocation: Allocation) {
        script.forEach_genRand(mNoise)
        script.forEach_blend9(mNoise2)
        script.forEach_root(inAllocation, inAllocation)
    }

    override fun destroy() {
        super.destroy()

        // Safe calls cover a destroy that comes before any setup, when both allocations are still
        // null.
        mNoise?.destroy()
        mNoise2?.destroy()
    }

    /**
     * Returns the index of the highest set bit: 1080 gives 10, since 1024 ≤ 1080 < 2048. Any value
     * of 1 or less, including zero and negatives, gives 0.
     */
    private fun findHighBit(v : Int) : Int {
        var v = v
        var bit = 0
        while (v > 1) {
            bit++
            v = v shr 1
        }
        return bit
    }

    data class Params(val width: Int, val height: Int, val value: Float)
}
