/*
 * Checks two RenderScript kernels on a 2x2 picture. The flip kernel must mirror the picture across
 * either axis. The adjustment kernel must keep every pixel at its default settings and turn all of
 * them black at brightness -255. out runs a kernel into a fresh bitmap's allocation, syncs it back
 * and reads the four pixels row by row.
 */
package org.syvifen.core

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.renderscript.Allocation
import android.renderscript.RenderScript
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScriptKernelsTest {
    @Test
    fun flipMirrorsAndAdjustmentKeepsThePictureAtItsDefaults() {
        val rs = RenderScript.create(RuntimeEnvironment.getApplication())
        val pixels = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.WHITE)
        val src = Allocation.createFromBitmap(rs, Bitmap.createBitmap(pixels, 2, 2, Bitmap.Config.ARGB_8888))
        val out = { kernel: (Allocation) -> Unit ->
            val b = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
            Allocation.createFromBitmap(rs, b).apply { kernel(this); syncAll(Allocation.USAGE_SHARED) }
            IntArray(4).also { b.getPixels(it, 0, 2, 0, 0, 2, 2) }.toList()
        }
        val flip = ScriptC_flip(rs).apply { set_inImage(src); set_inWidth(2); set_inHeight(2) }
        // The rows are [red, green] and [blue, white]: horizontal swaps the pixels within each
        // row, and vertical swaps the two rows.
        assertEquals(listOf(Color.GREEN, Color.RED, Color.WHITE, Color.BLUE), out(flip::forEach_flip_horizontally))
        assertEquals(listOf(Color.BLUE, Color.WHITE, Color.RED, Color.GREEN), out(flip::forEach_flip_vertically))
        val adjustment = ScriptC_adjustment(rs).apply { set_src(src) }
        assertEquals(pixels.toList(), out(adjustment::forEach_process))
        adjustment.set_brightness_value(-255)
        assertEquals(List(4) { Color.BLACK }, out(adjustment::forEach_process))
    }
}
