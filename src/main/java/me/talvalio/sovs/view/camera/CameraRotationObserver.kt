/*
 * Rotates the camera when the selected rotation changes, ignoring the first value delivered.
 * Choosing the front camera first returns any background phase to normal. cameraRotating then
 * stays true until the rotation finishes or fails.
 */
package me.talvalio.sovs.view.camera

import androidx.lifecycle.Observer

import io.reactivex.android.schedulers.AndroidSchedulers

import org.syvifen.core.data.CameraPhase
import org.syvifen.core.data.CameraRotation

class CameraRotationObserver(private val viewModel: CameraViewModel, private val fragment: CameraFragment) : Observer<CameraRotation> {
    override fun onChanged(rotation: CameraRotation) {
        // The first delivery does not rotate the camera. Clearing the flag lets every later change
        // through.
        if (fragment.isFirstCameraRotation) {
            fragment.isFirstCameraRotation = false
            return
        }

        // Switching to the front camera forces the normal phase, as a tap on the normal label does.
        if (rotation == CameraRotation.FRONT) {
            if (viewModel.cameraPhase.value != CameraPhase.NORMAL) {
                viewModel.onClickNormalText()
            }
        }

        fragment.mViewModel.cameraRotating.value = true
        fragment.cameraService
            .rotateCamera(rotation)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                fragment.mViewModel.cameraRotating.value = false
            }) {
                fragment.mViewModel.cameraRotating.value = false
            }
    }
}
