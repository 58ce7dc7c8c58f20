/*
 * Hosts the camera layout and hands volume-up and volume-down presses to the shown CameraFragment,
 * leaving every other key to the default handling.
 */
package me.talvalio.sovs.view

import android.view.KeyEvent
import me.talvalio.sovs.R
import me.talvalio.sovs.base.presentation.NavHostActivity
import me.talvalio.sovs.view.camera.CameraFragment

/**
 * Camera screen; the volume keys act as the shutter.
 */
class CameraActivity : NavHostActivity(R.layout.activity_camera) {
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_UP) return super.onKeyDown(keyCode, event)
        (currentFragment as? CameraFragment)?.onVolumeKeyDown()
        // The volume key is consumed even when no CameraFragment is shown.
        return true
    }
}
