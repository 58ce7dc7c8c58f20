/*
 * Tests the preview pipeline's output colours and its locking. One test feeds an NV21 frame
 * through an identity table, then through a new table at lowered intensity after the service is
 * recreated for the front camera. The other holds the preview lock as a frame would and checks
 * that setUpLUT and create wait for it. The trampoline scheduler runs computation work on the
 * calling thread, and resetRx undoes that after each test.
 */
package org.syvifen.core.imageprocessing

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreviewProcessingServiceImplTest {
    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun nv21FrameComesOutInItsColoursThroughTheLutMirroredForTheFrontCamera() {
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        // 4x2 NV21: the left half grey (Y 126, U = V = 128), the right half red (Y 81, U 90, V 240).
        val nv21 = byteArrayOf(126, 126, 81, 81, 126, 126, 81, 81, -128, -128, -16, 90)
        val grey = Color.rgb(128, 128, 128)
        var output: Bitmap? = null
        val row = { IntArray(4).also { output!!.getPixels(it, 0, 4, 0, 1, 4, 1) }.map(Integer::toHexString) }
        val preview = PreviewProcessingServiceImpl(RuntimeEnvironment.getApplication()).apply { lutBitmap = identityLut() }

        preview.create(4, 2, false) { output = it }
        preview.processNV21Preview(nv21, 4, 2)
        assertEquals(listOf(grey, grey, Color.RED, Color.RED).map(Integer::toHexString), row())

        // A new table at 40 % stays at 40 % when the camera turns to the front.
        preview.setUpLUT(plainLut(Color.BLUE), 85)
        preview.setIntensity(40)
        preview.destroy { }
        preview.create(4, 2, true) { output = it }
        preview.processNV21Preview(nv21, 4, 2)
        // A 40 % mix keeps 60 % of the input and adds 40 % of blue. Red gives 0.6 x 255 = 153, 0,
        // and 0.4 x 255 = 102; grey gives 0.6 x 128 = 77 for red and green, and 77 + 102 = 179 for
        // blue. The mirror moves red to the left half.
        val red = Color.rgb(153, 0, 102)
        val blueGrey = Color.rgb(77, 77, 179)
        assertEquals(listOf(red, red, blueGrey, blueGrey).map(Integer::toHexString), row())
    }

    @Test
    fun createAndNewTableWaitForTheFrameThatHoldsThePreviewLock() {
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        val preview = PreviewProcessingServiceImpl(RuntimeEnvironment.getApplication()).apply { lutBitmap = identityLut() }
        preview.create(4, 2, false) { }
        val table = plainLut(Color.BLUE)
        // a frame in progress
        assertTrue(preview.tryAcquirePreviewLock())
        // Both calls block on the held lock, so after 300 ms they are still alive and the table
        // has not been swapped yet.
        val waiting = listOf(thread { preview.setUpLUT(table, 85) }, thread { preview.create(4, 2, false) { } })
        waiting.forEach { it.join(300) }
        assertTrue(waiting.all { it.isAlive })
        assertNotSame(table, preview.getLookupBitmap())
        preview.releasePreviewLock()
        waiting.forEach { it.join(5000) }
        assertSame(table, preview.getLookupBitmap())
        // Both gave the lock back.
        assertTrue(preview.tryAcquirePreviewLock())
        assertFalse(preview.tryAcquirePreviewLock())
    }
}
