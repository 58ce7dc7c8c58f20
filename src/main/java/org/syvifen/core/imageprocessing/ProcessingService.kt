/*
 * Wraps one RenderScript kernel: setup binds parameters, execute or executeAlone run it, and
 * destroy frees the script. The default run methods throw, so each implementation overrides only
 * the modes it supports.
 */
package org.syvifen.core.imageprocessing

import android.renderscript.Allocation
import android.renderscript.Script

/**
 * 해당 Processing은 모두 Device의 RenderScript에 대한 의존성을 가진다
 */

interface ProcessingService<S: Script, in Params> {
    val script: S

    fun setup(params: Params)

    fun execute(inAllocation: Allocation, outAllocation : Allocation) {
        throw RuntimeException("not implemented")
    }

    fun executeAlone(inAllocation: Allocation) {
        throw RuntimeException("not implemented")
    }

    fun convertToNative(value : Int) : Float {
        return value.toFloat()
    }
    fun convertFromNative(value : Float) : Int


    fun destroy() {
        script.destroy()
    }
}
