/*
 * Updates the camera screen when the camera phase changes among NORMAL, BACKGROUND1 and
 * BACKGROUND2. It first syncs isBackgroundMode from the view model's backgroundMode flag. It then
 * sets the background preview, the fixed button's icon and label, the mode toggle animation and
 * the background tutorial for the phase. A null phase or any other phase changes no views.
 */
package me.talvalio.sovs.view.camera

import androidx.lifecycle.Observer

import me.talvalio.sovs.R
import me.talvalio.sovs.base.camera.utils.AnimUtil
import me.talvalio.sovs.base.common.setPreviewImage

import org.syvifen.core.data.CameraPhase

class CameraPhaseObserver(private val viewModel: CameraViewModel, private val fragment: CameraFragment) : Observer<CameraPhase?> {
    override fun onChanged(phase: CameraPhase?) {

        if (viewModel.isBackgroundMode.value != viewModel.backgroundMode) {
            viewModel.isBackgroundMode.value = viewModel.backgroundMode
        }

        when (phase) {
            // NORMAL and BACKGROUND1 both clear the preview and restore the fixed icon and label.
            // They differ only in the direction of the mode animation.
            CameraPhase.NORMAL -> {
                fragment.mBinding.cameraAdditive.imageViewBackgroundPreview.setPreviewImage(null)
                fragment.mBinding.cameraBottom.buttonFixed.setImageResource(R.drawable.ic_fixed)
                fragment.mBinding.cameraBottom.textViewFixed.setText(R.string.fixed)
                AnimUtil.startAnimBackgroundToNormal(
                    fragment.mBinding.cameraBottom.containerMode,
                    fragment.mBinding.cameraBottom.textViewBackground,
                    fragment.mBinding.cameraBottom.textViewNormal
                )
            } // Revert to normal
            CameraPhase.BACKGROUND1 -> {
                fragment.mBinding.cameraAdditive.imageViewBackgroundPreview.setPreviewImage(null)
                fragment.mBinding.cameraBottom.buttonFixed.setImageResource(R.drawable.ic_fixed)
                fragment.mBinding.cameraBottom.textViewFixed.setText(R.string.fixed)
                AnimUtil.startAnimNormalToBackground(
                    fragment.mBinding.cameraBottom.containerMode,
                    fragment.mBinding.cameraBottom.textViewBackground,
                    fragment.mBinding.cameraBottom.textViewNormal
                )

                // Both background phases show the background tutorial, but NORMAL does not.
                fragment.initFloatingBackgroundTutorial()
            }
            // BACKGROUND2 turns the fixed button into a release control. It leaves the preview and
            // the mode animation as they are.
            CameraPhase.BACKGROUND2 -> {
                fragment.mBinding.cameraBottom.buttonFixed.setImageResource(R.drawable.ic_return)
                fragment.mBinding.cameraBottom.textViewFixed.setText(R.string.release)
                fragment.initFloatingBackgroundTutorial()
            }
            else -> {
            }
        }
    }
}
