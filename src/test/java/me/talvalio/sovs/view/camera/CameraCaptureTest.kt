/*
 * Runs the camera screen against frames produced by the test camera device, and checks that the
 * preview and saved pictures carry the default filter at full intensity. The lookup table is
 * decoded once and, through lookUp, gives the expected colour for any input colour; preview checks
 * wait until a sampled pixel matches. Capture tests press the shutter or a key, wait for a given
 * number of saved files, then decode them to check size, turning, mirroring, watermark and EXIF. A
 * system property can swap in a test image and is cleared after each test.
 */
package me.talvalio.sovs.view.camera

import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import android.view.KeyEvent
import io.fotoapparat.hardware.CameraDevice
import io.fotoapparat.parameter.LensPosition
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import me.talvalio.sovs.R
import me.talvalio.sovs.base.application.sp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.syvifen.core.data.FilterItem

@RunWith(RobolectricTestRunner::class)
class CameraCaptureTest {
    /**
     * Resources used to decode the filter's lookup table.
     */
    private val res = RuntimeEnvironment.getApplication().resources
    // the default filter, at full intensity
    private val lut by lazy { BitmapFactory.decodeResource(res, FilterItem.items[1].lookupId) }

    /**
     * Stores intensity 1 under the default filter's text before the camera starts, so filtered
     * colours equal the table lookup with no blending.
     */
    @Before
    fun fullIntensity() = sp.putFloat(FilterItem.items[1].text, 1f)

    @After
    fun plainCamera() {
        // Clears the image override so later tests use the default band frames.
        System.clearProperty("camera.image")
    }

    @Test
    fun previewShowsTheFramesThroughTheChosenFilter() {
        val camera = launchCamera().get()
        // the stand-in's frames: red, green, blue, white bands across the 640 px width
        assertFalse(near(Color.GREEN, lut.lookUp(Color.GREEN)))
        // With four 160 px bands, x = 200 falls in the green band and x = 400 in the blue one.
        camera.awaitPreview(lut.lookUp(Color.GREEN), 200, 240)
        assertNear(lut.lookUp(Color.BLUE), camera.preview!!.getPixel(400, 240))
    }

    @Test
    fun buttonAndVolumeKeySaveTurnedFilteredPicturesWithExifWatermarkAndSound() {
        val click = Uri.parse("file:///system/media/audio/ui/camera_click.ogg")
        // Registers the click sound's data source so that a player created for it can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), click), ShadowMediaPlayer.MediaInfo())
        val players = mutableListOf<ShadowMediaPlayer>()
        // Records every media player created, so the count shows whether a sound was played.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        val camera = launchCamera().get()
        // With mute on, the shutter button saves a picture without creating any player.
        sp.putBoolean("SETTING_MUTE", true)
        camera.click(R.id.button_capture)
        camera.awaitPictures(1)
        assertEquals(0, players.size)
        sp.putBoolean("SETTING_MUTE", false)
        sp.putBoolean("SETTING_WATERMARK", true)
        // Volume down also captures; this time exactly one player must be created and started.
        camera.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        camera.awaitPictures(2)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)

        val (plain, marked) = savedPictures().map { BitmapFactory.decodeFile(it) }
        // the 1024x768 picture turned upright: the bands run top to bottom
        assertEquals(768, plain.width)
        assertEquals(1024, plain.height)
        assertNear(lut.lookUp(Color.RED), plain.getPixel(384, 60))
        assertNear(lut.lookUp(Color.WHITE), plain.getPixel(384, 1000))
        // The camera's make tag must be copied into the saved picture.
        assertEquals("Acme Co.,Ltd", ExifInterface(savedPictures()[0]).getAttribute(ExifInterface.TAG_MAKE))
        // the watermarked copy: the white mark (alpha 160) lies over the bottom-right corner only
        val under = lut.lookUp(Color.WHITE)
        // Blends a white mark of alpha 160 over a channel c: (255 * 160 + c * 95) / 255. For
        // example, c = 200 gives (40800 + 19000) / 255 = 234.
        val mark = { c: Int -> (255 * 160 + c * 95) / 255 }
        assertEquals(768, marked.width)
        // Bottom-left is untouched, while (656, 955) near the bottom-right must carry the blended
        // colour.
        assertNear(under, marked.getPixel(100, 1000))
        assertNear(Color.rgb(mark(Color.red(under)), mark(Color.green(under)), mark(Color.blue(under))), marked.getPixel(656, 955))
    }

    @Test
    fun failedCaptureUnlocksTheButtons() {
        val camera = launchCamera().get()
        // Makes the next capture fail; the buttons must become clickable again and nothing is
        // saved.
        CameraDevice.failNextCapture = true
        camera.click(R.id.button_capture)
        assertTrue(idleUntil { camera.cameraFragment.mViewModel.viewGeneralClickable })
        assertEquals(0, savedPictures().size)
        // A second tap must still work after the failure.
        camera.click(R.id.button_capture)
        camera.awaitPictures(1)
    }

    @Test
    fun frontCameraIsMirroredInPreviewAndPicture() {
        // quarters: red, green over blue, white
        val image = File.createTempFile("quarters", ".png").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until 40) for (y in 0 until 30)
                setRGB(x, y, if (y < 15) if (x < 20) Color.RED else Color.GREEN else if (x < 20) Color.BLUE else Color.WHITE)
        }, "png", image)
        // Makes the camera use this 40x30 image instead of the default frames.
        System.setProperty("camera.image", image.path)
        val camera = launchCamera().get()
        camera.awaitPreview(lut.lookUp(Color.RED))
        // Resets the last-rotation time before the switch tap.
        camera.cameraFragment.mViewModel.mLastRotateTime = 0

        camera.click(R.id.button_rotation)
        // After switching to the front lens the mirrored preview shows green where red was.
        camera.awaitPreview(lut.lookUp(Color.GREEN))
        assertEquals(LensPosition.Front, CameraDevice.lens)
        camera.click(R.id.button_capture)
        camera.awaitPictures(1)

        // turned upright and mirrored: white, green over blue, red
        val picture = BitmapFactory.decodeFile(savedPictures()[0])
        // The 768x1024 picture is turned and mirrored, so the top-left shows white, the top-right
        // green and the bottom-right red.
        assertNear(lut.lookUp(Color.WHITE), picture.getPixel(100, 100))
        assertNear(lut.lookUp(Color.GREEN), picture.getPixel(600, 100))
        assertNear(lut.lookUp(Color.RED), picture.getPixel(600, 900))
    }

    @Test
    fun squareRatioNarrowsThePreviewAndSavesSquarePictures() {
        val camera = launchCamera().get()
        val topHide = camera.findViewById<android.view.View>(R.id.container_top_hide)
        camera.click(R.id.button_ratio)
        // In the square ratio the top cover is fully scaled in.
        assertTrue(idleUntil { topHide.scaleY == 1f })
        camera.click(R.id.button_capture)
        camera.awaitPictures(1)
        val picture = BitmapFactory.decodeFile(savedPictures()[0])
        // The square picture keeps the 768 px short side on both axes.
        assertEquals(768, picture.width)
        assertEquals(768, picture.height)

        camera.click(R.id.button_ratio)
        // A second tap returns to the full ratio and collapses the cover.
        assertTrue(idleUntil { topHide.scaleY == 0f })
    }
}
