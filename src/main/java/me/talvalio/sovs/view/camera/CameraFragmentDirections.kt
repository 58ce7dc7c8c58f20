/*
 * Builds navigation directions without arguments from the camera screen to the album and settings
 * screens.
 */
package me.talvalio.sovs.view.camera

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import me.talvalio.sovs.base.R

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class CameraFragmentDirections private constructor() {
    companion object {
        fun actionCameraFragmentToAlbumActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cameraFragment_to_albumActivity)

        fun actionCameraFragmentToSettingActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cameraFragment_to_settingActivity)
    }
}
