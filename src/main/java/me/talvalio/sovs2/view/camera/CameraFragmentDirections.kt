/*
 * Builds navigation directions for leaving the camera screen; each factory wraps one fixed action
 * id in an ActionOnlyNavDirections, which carries no arguments, for a NavController to follow.
 */
package me.talvalio.sovs2.view.camera

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import me.talvalio.sovs.base.R

class CameraFragmentDirections private constructor() {
  companion object {
    fun actionCameraFragmentToAlbumActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_cameraFragment_to_albumActivity)

    fun actionCameraFragmentToSettingActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_cameraFragment_to_settingActivity)

    fun actionCameraFragmentToStoreActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_cameraFragment_to_storeActivity)
  }
}
