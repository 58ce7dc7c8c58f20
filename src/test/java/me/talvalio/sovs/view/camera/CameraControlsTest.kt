/*
 * Drives the camera screen's more menu and capture button under Robolectric and checks what each
 * click leaves behind. The checks cover the flash mode on CameraDevice, the grid view and its
 * stored setting, the self-timer's cycle and countdown, and the pictures saved to MediaStore. Each
 * test opens the screen with launchCamera and clicks views by id. It then advances the main looper
 * with idleFor or idleUntil before reading state, since the screen's work lands on later looper
 * passes.
 */
package me.talvalio.sovs.view.camera

import android.view.View
import android.widget.TextView
import io.fotoapparat.hardware.CameraDevice
import io.fotoapparat.parameter.Flash
import me.talvalio.sovs.R
import me.talvalio.sovs.base.utils.SettingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syvifen.core.data.TimerState

@RunWith(RobolectricTestRunner::class)
class CameraControlsTest {
    @Test
    fun flashAndGridFromTheMoreMenu() {
        val camera = launchCamera().get()
        val grid = camera.findViewById<View>(R.id.imageView_grid_preview)
        camera.click(R.id.button_more)
        camera.click(R.id.container_flash)
        idleFor(100)
        assertEquals(Flash.Torch, CameraDevice.flash)
        camera.click(R.id.container_grid)
        idleFor(100)
        assertEquals(View.VISIBLE, grid.visibility)
        assertTrue(SettingUtil.getGrid())

        // A second click on each container turns it back off.
        camera.click(R.id.container_flash)
        camera.click(R.id.container_grid)
        idleFor(100)
        assertEquals(Flash.Off, CameraDevice.flash)
        // Any visibility except VISIBLE passes here.
        assertTrue(grid.visibility != View.VISIBLE)
        assertFalse(SettingUtil.getGrid())
    }

    @Test
    fun timerCyclesAndCountsDownBeforeTheCapture() {
        val camera = launchCamera().get()
        camera.click(R.id.button_more)
        // Each click advances the timer one step, and the stored value is read straight after, so
        // the list records the whole cycle.
        val states = List(4) { camera.click(R.id.container_timer); SettingUtil.getTimer() }
        assertEquals(listOf(TimerState.TIMER3, TimerState.TIMER5, TimerState.TIMER10, TimerState.NONE), states)

        // After NONE the next click gives TIMER3 again, a three-second countdown.
        camera.click(R.id.container_timer)
        val start = System.currentTimeMillis()
        camera.click(R.id.button_capture)
        val count = camera.findViewById<TextView>(R.id.textView_timer_count)
        val shown = mutableListOf<String>()
        var visible = false
        assertTrue(idleUntil(30000) {
            // A text is added only when it changes, so repeated polls of one digit count once.
            count.text.toString().let { if (shown.lastOrNull() != it) shown += it }
            visible = visible || count.visibility == View.VISIBLE
            savedPictures().isNotEmpty()
        })
        assertEquals(listOf("3", "2", "1"), shown.dropWhile { it != "3" }.take(3))
        // The count shows during the countdown and is hidden before the capture.
        assertTrue(visible)
        assertEquals(View.GONE, count.visibility)
        camera.awaitPictures(1)
        // With a three-second timer, at least 3000 ms pass between the click and the saved
        // picture.
        assertTrue(System.currentTimeMillis() - start >= 3000)
    }

    @Test
    fun leavingTheScreenCancelsTheCountdown() {
        val controller = launchCamera()
        val camera = controller.get()
        camera.click(R.id.button_more)
        camera.click(R.id.container_timer)
        camera.click(R.id.button_capture)
        controller.pause().stop()
        controller.start().resume()
        // 4000 ms outlasts the three-second timer, so a countdown that was still running would
        // have saved a picture by now.
        idleFor(4000)
        assertEquals(0, savedPictures().size)
        assertTrue(camera.cameraFragment.mViewModel.viewGeneralClickable)
    }
}
