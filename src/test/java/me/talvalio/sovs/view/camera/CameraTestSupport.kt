package me.talvalio.sovs.view.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore.Images
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import device.mediastore.MediaStoreProvider
import me.talvalio.sovs.R
import me.talvalio.sovs.view.CameraActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

// Opens the camera screen (permissions granted, MediaStore stand-in registered) and steps its main looper.

fun launchCamera(): ActivityController<CameraActivity> {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    MediaStoreProvider.register()
    // frames wait for the clock, so the capture spinner's endless animation cannot keep the looper busy
    ShadowChoreographer.setPaused(true)
    return Robolectric.buildActivity(CameraActivity::class.java).setup()
}

val CameraActivity.cameraFragment
    get() = currentFragment as CameraFragment

/** Runs the main looper alongside the background threads until [done], for up to [ms] of real time. */
fun idleUntil(ms: Long = 10000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
    return done()
}

fun idleFor(ms: Long) = idleUntil(ms) { false }

fun Activity.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

/** The processed preview that the camera service shows. */
val CameraActivity.preview get() = ((findViewById<ViewGroup>(R.id.camera_base).getChildAt(1) as ImageView).drawable as? BitmapDrawable)?.bitmap

fun CameraActivity.awaitPreview(color: Int, x: Int = 5, y: Int = 5) =
    assertTrue(idleUntil { preview?.let { near(color, it.getPixel(x, y)) } == true })

/** Files of the pictures in MediaStore, oldest first. */
fun savedPictures(): List<String> = RuntimeEnvironment.getApplication().contentResolver
    .query(Images.Media.EXTERNAL_CONTENT_URI, arrayOf(Images.Media.DATA), null, null, Images.Media._ID)!!
    .use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }

/** Waits until [n] pictures are saved and scanned (EXIF written) and the screen takes clicks again. */
fun CameraActivity.awaitPictures(n: Int) = assertTrue(idleUntil(30000) {
    shadowOf(application).broadcastIntents.count { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE } >= n &&
        cameraFragment.mViewModel.viewGeneralClickable
})

fun near(expected: Int, actual: Int, tolerance: Int = 12) =
    Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance &&
        Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance &&
        Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance

fun assertNear(expected: Int, actual: Int) =
    assertTrue("expected #%08x, was #%08x".format(expected, actual), near(expected, actual))

/** The colour that a 512x512 look-up table gives a colour whose channels are 0 or 255. */
fun Bitmap.lookUp(color: Int) = getPixel(Color.blue(color) / 255 * 448 + Color.red(color) * 63 / 255, Color.blue(color) / 255 * 448 + Color.green(color) * 63 / 255)
