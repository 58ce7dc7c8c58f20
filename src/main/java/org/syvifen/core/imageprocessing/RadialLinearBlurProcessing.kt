/*
 * Wraps the blur script: setup binds the source allocation and blur mode, then executeAlone runs
 * the kernel in place.
 */
package org.syvifen.core.imageprocessing

import android.renderscript.Allocation
import android.renderscript.RenderScript

import org.syvifen.core.ScriptC_blur

class RadialLinearBlurProcessing(private val rs: RenderScript) : ProcessingService<ScriptC_blur, RadialLinearBlurProcessing.Params> {
    /**
     * The same allocation is both input and output, so the result overwrites it; setup must run
     * first so that src is set.
     */
    override fun executeAlone(inAllocation: Allocation) {
        script.forEach_blur(inAllocation, inAllocation)
    }

    override fun convertFromNative(value: Float): Int {
        // Always throws, so callers must not convert values back for this processing.
        throw RuntimeException("not suppot this function in RadialLinearBlurProcessing")
    }

    override fun convertToNative(value: Int): Float {
        return super.convertToNative(value)
    }



    override fun destroy() {
        super.destroy()
    }

    /**
     * Created with rs at construction, so rs must outlive this object until destroy.
     */
    override val script = ScriptC_blur(rs)

    override fun setup(params: Params) {
        script.set_src(params.inAllocation)
        script.invoke_setup(params.blurMode)
    }

    override fun execute(inAllocation: Allocation, outAllocation: Allocation) {
        super.execute(inAllocation, outAllocation)
    }

    data class Params(
        val inAllocation: Allocation,
        val blurMode: Int
    )
}
