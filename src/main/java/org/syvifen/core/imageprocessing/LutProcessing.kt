/*
 * Applies a colour lookup table to RenderScript allocations through the lutFilter kernel. setup
 * copies the LUT bitmap into an Allocation, binds it to the script as mLut and sets an integer
 * intensity. execute writes filtered pixels to a separate output, while executeAlone filters the
 * input in place. setup has to run before destroy, which frees the LUT allocation.
 */
package org.syvifen.core.imageprocessing

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.RenderScript
import org.syvifen.core.ScriptC_lut
import org.syvifen.core.common.mappingFloatValue

class LutProcessing(private val rs : RenderScript) : ProcessingService<ScriptC_lut, LutProcessing.Params> {
    companion object {
        private const val LOOKUP_WIDTH = 512
        private const val LOOKUP_HEIGHT = 512

        const val MIN_LUT = 0f
        const val MAX_LUT = 100f
        const val DEFAULT_LUT = 80f

        private val TAG = LutProcessing::class.java.simpleName

        // 0~100 범위의 Native 스케일을 외부 스케일로 변환한다.
        fun convertFromNative(value : Float) : Int = mappingFloatValue(Pair(MIN_LUT, MAX_LUT), value, Pair(MIN_LUT, MAX_LUT)).toInt()
    }

    override val script = ScriptC_lut(rs)

    /**
     * Assigned only in setup, so calling destroy before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lutAllocation : Allocation

    override fun convertToNative(i: Int): Float {
        return super.convertToNative(i)
    }

    override fun setup(params : LutProcessing.Params) {
        lutAllocation = Allocation.createFromBitmap(rs, params.lutBitmap)
        script.set_mLut(lutAllocation)
        // Fractional intensities are truncated, so 80.9 reaches the script as 80.
        script.set_intensity(params.value.toInt())
    }

    override fun convertFromNative(value : Float) : Int = mappingFloatValue(Pair(MIN_LUT, MAX_LUT), value, Pair(MIN_LUT, MAX_LUT)).toInt()

    fun setIntensity(value : Float) {
        script.set_intensity(value.toInt())
    }

    override fun executeAlone(inAllocation : Allocation) {
        script.forEach_lutFilter(inAllocation, inAllocation)
    }

    override fun execute(inAllocation: Allocation, outAllocation: Allocation) {
        script.forEach_lutFilter(inAllocation, outAllocation)
    }

    override fun destroy() {
        super.destroy()
        lutAllocation.destroy()
    }

    data class Params(
        val lutBitmap : Bitmap,
        val value : Float = DEFAULT_LUT
    )
}
