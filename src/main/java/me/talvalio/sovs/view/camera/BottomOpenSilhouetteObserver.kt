/*
 * Handles the bottom panel opening on the silhouette screen. It syncs isBottomOpen from the view
 * model's bottomOpen flag. On open, it scrolls to the selected silhouette, clears the filter seek
 * bar animations and then starts the floating tutorial, in that order.
 */
package me.talvalio.sovs.view.camera

import android.animation.LayoutTransition
import androidx.lifecycle.Observer

class BottomOpenSilhouetteObserver(private val viewModel: CameraViewModel, private val fragment: CameraFragment) : Observer<Boolean> {
    override fun onChanged(isOpen: Boolean?) {

        if (viewModel.isBottomOpen.value != viewModel.bottomOpen) {
            viewModel.isBottomOpen.value = viewModel.bottomOpen
        }

        // Scroll to current position
        if (isOpen!!) {
            // The isOpen!! check above throws if the observer receives null, and the selected
            // silhouette value is likewise forced non-null.
            fragment.smoothSilhouetteItemScroll(
                fragment.mViewModel.selectedSilhouetteItem.value!!
            )
        }

        if (isOpen) {
            val parent = fragment.mBinding.containerCameraParent

            // Suspend disappearing transitions while the seek bar animations are disposed
            parent.layoutTransition?.disableTransitionType(LayoutTransition.DISAPPEARING)
            fragment.disposeFilterSeekBarAnims()
            parent.layoutTransition?.enableTransitionType(LayoutTransition.DISAPPEARING)

            // The tutorial starts only after the seek bar animations have been disposed.
            fragment.initFloatingTutorial()
        }


    }
}
