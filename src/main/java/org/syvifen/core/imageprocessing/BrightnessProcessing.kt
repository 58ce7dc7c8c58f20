/*
 * Changes brightness with a custom RenderScript kernel. Callers first run setup to hand the script
 * its intensity. They then call execute to write into a separate output, or executeAlone to
 * overwrite the input in place. The two converters translate between the 0–100 user scale and the
 * native range of -64..64, and the companion copy works without an instance.
 */
package org.syvifen.core.imageprocessing

import android.renderscript.Allocation
import android.renderscript.RenderScript
import org.syvifen.core.ScriptC_brightness
import org.syvifen.core.common.mappingFloatValue

/**
 * Range: 0.0~100.0
 */
class BrightnessProcessing(rs: RenderScript) : ProcessingService<ScriptC_brightness, BrightnessProcessing.Params> {
    companion object {
        const val MIN_BRIGHTNESS = -64f
        const val MAX_BRIGHTNESS = 64f

        /**
         * The default of 0 sits midway between -64 and 64.
         */
        const val DEFAULT_BRIGHTNESS = 0f

        fun convertFromNative(value: Float) : Int = mappingFloatValue(MIN_BRIGHTNESS to MAX_BRIGHTNESS, value, 0f to 100f).toInt()
    }
    override val script: ScriptC_brightness = ScriptC_brightness(rs)

    override fun convertToNative(value: Int): Float = mappingFloatValue(0f to 100f, value, MIN_BRIGHTNESS to MAX_BRIGHTNESS)

    override fun convertFromNative(value: Float): Int = mappingFloatValue(MIN_BRIGHTNESS to MAX_BRIGHTNESS, value, 0f to 100f).toInt()

    override fun setup(params: Params) {
        // The float is truncated toward zero before it reaches the script, so 12.9 becomes 12 and
        // -3.7 becomes -3.
        script.set_intensity(params.value.toInt())
    }

    override fun executeAlone(inAllocation: Allocation) {
        script.forEach_brightness(inAllocation, inAllocation)
    }

    override fun execute(inAllocation: Allocation, outAllocation: Allocation) {
        script.forEach_brightness(inAllocation, outAllocation)
    }

    override fun destroy() {
        super.destroy()

    }

    data class Params(val value: Float)
}
