/*
 * Blurs an RGBA RenderScript allocation with the built-in intrinsic blur and can limit the pass to
 * a rectangle. setup must run before executeAlone. It binds the input allocation, sets the radius
 * converted from the 0–100 user scale, and stores the rectangle that executeAlone later passes as
 * launch bounds. executeAlone then runs the blur over the allocation it is given.
 */
package org.syvifen.core.imageprocessing

import android.graphics.Rect
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.Script
import android.renderscript.ScriptIntrinsicBlur
import org.syvifen.core.common.mappingFloatValue

class BlurProcessing(private val rs: RenderScript) : ProcessingService<ScriptIntrinsicBlur, BlurProcessing.Params> {
    companion object {
        const val MIN_BLUR = 0f
        const val MAX_BLUR = 25f

        /**
         * This copy of convertFromNative needs no RenderScript or instance, so callers can turn a
         * stored radius back into 0–100 without building the script.
         */
        fun convertFromNative(value: Float) : Int = mappingFloatValue(MIN_BLUR to MAX_BLUR, value, 0f to 100f).toInt()
    }

    /**
     * The element is 8-bit RGBA, so allocations passed in must use the same pixel layout.
     */
    override val script: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.createPixel(rs, Element.DataType.UNSIGNED_8, Element.DataKind.PIXEL_RGBA))

    /**
     * Starts as an empty Rect (0,0,0,0), so until setup supplies a real rectangle the launch
     * bounds are rejected and the whole allocation is blurred.
     */
    var face: Rect = Rect()


    /**
     * Maps the 0–100 scale onto 0..25, and 25 is the largest radius the intrinsic blur accepts.
     */
    override fun convertToNative(radius: Int): Float = mappingFloatValue(0f to 100f, radius, MIN_BLUR to MAX_BLUR)

    override fun convertFromNative(value: Float): Int = mappingFloatValue(MIN_BLUR to MAX_BLUR, value, 0f to 100f).toInt()

    override fun executeAlone(inAllocation: Allocation) {
        script.forEach(inAllocation, Script.LaunchOptions().apply {
            // Invalid launch bounds are ignored and the unrestricted range is used instead
            try {
                setX(face.left, face.right)
                setY(face.top, face.bottom)
            } catch (e: Exception) {
            }
        })
    }

    override fun setup(params: Params) {
        script.setInput(params.inAllocation)
        script.setRadius(convertToNative(params.radius))
        face = params.rect
    }

    data class Params(val inAllocation: Allocation, val radius: Int, val rect: Rect)
}
