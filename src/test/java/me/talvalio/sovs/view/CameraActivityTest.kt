package me.talvalio.sovs.view

import me.talvalio.sovs.view.camera.idleUntil
import me.talvalio.sovs.view.camera.preview
import android.Manifest
import android.app.Activity
import android.content.Context
import io.fotoapparat.hardware.CameraDevice
import me.talvalio.sovs.view.camera.CameraFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {
    @Test
    fun launcherLeadsToCameraWithPreviewRunning() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Height already chosen: the splash asks for permissions and opens the camera.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putBoolean("KEY_COMPLETE_SET_HEIGHT", true).commit()
        // Starts each Activity that the app starts (the launcher, Dexter's, then the camera).
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var camera: CameraActivity? = null
        assertTrue(idleUntil {
            intent?.let { camera = Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it).setup().get() as? CameraActivity }
            intent = shadowOf(app).nextStartedActivity
            camera != null
        })
        assertTrue(camera!!.currentFragment is CameraFragment)
        val frames = CameraDevice.frames
        assertTrue(CameraDevice.isOpen && idleUntil { CameraDevice.frames > frames + 2 })
        // The frame processor fills the bitmap that the service's preview ImageView shows.
        assertTrue(idleUntil { (camera!!.preview?.getPixel(0, 0) ?: 0) != 0 })
    }
}
