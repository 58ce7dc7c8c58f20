/*
 * Shifts image colour temperature with a RenderScript kernel. setup stores Params.value in the
 * script as an integer intensity. After that, executeAlone filters one allocation in place, or
 * execute reads one allocation and writes another. Slider values 0..100 convert to and from the
 * native -20..20 range, whose midpoint 0 is DEFAULT_TEMPERATURE.
 */
package org.syvifen.core.imageprocessing

import android.renderscript.Allocation
import android.renderscript.RenderScript

import org.syvifen.core.ScriptC_temperature
import org.syvifen.core.common.mappingFloatValue

/**
 * [ProcessingService] implementation for temperature image effect.
 */
class TemperatureProcessing(rs: RenderScript) : ProcessingService<ScriptC_temperature, TemperatureProcessing.Params> {

    companion object {

        const val DEFAULT_TEMPERATURE = 0f

        fun convertFromNative(value: Float): Int {
            return (MIN_TEMPERATURE to MAX_TEMPERATURE).mappingFloatValue(value,
                    0f to 100f).toInt()
        }

        const val MAX_TEMPERATURE = 20f

        const val MIN_TEMPERATURE = -20f
    }

    override val script = ScriptC_temperature(rs)

    override fun setup(params: Params) {
        // toInt truncates toward zero, so 7.9 becomes 7 and -7.9 becomes -7, and the fractional
        // part of any native value from convertToNative is lost.
        script.set_intensity(params.value.toInt())
    }

    override fun convertToNative(value: Int): Float {
        return (0f to 100f).mappingFloatValue(value, MIN_TEMPERATURE to MAX_TEMPERATURE)
    }

    override fun convertFromNative(value: Float): Int {
        return (MIN_TEMPERATURE to MAX_TEMPERATURE).mappingFloatValue(value, 0f to 100f).toInt()
    }

    override fun executeAlone(inAllocation: Allocation) {
        with(script) {
            forEach_temperature(inAllocation, inAllocation)
        }
    }

    override fun execute(inAllocation: Allocation, outAllocation: Allocation) {
        with(script) {
            forEach_temperature(inAllocation, outAllocation)
        }
    }

    data class Params(val value: Float)
}
