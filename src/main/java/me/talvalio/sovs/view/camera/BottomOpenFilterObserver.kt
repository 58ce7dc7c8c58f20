/*
 * Handles the bottom panel opening on the filter screen: it syncs isBottomOpen from the view
 * model's bottomOpen flag and, on open, scrolls the filter list to the selected filter.
 */
package me.talvalio.sovs.view.camera

import androidx.lifecycle.Observer

import org.syvifen.core.data.FilterItem

class BottomOpenFilterObserver(private val viewModel: CameraViewModel, private val fragment: CameraFragment) : Observer<Boolean> {
    override fun onChanged(isOpen: Boolean?) {

        // The guard skips the write when the two values already match, so an unchanged value is
        // not set again.
        if (viewModel.isBottomOpen.value != viewModel.bottomOpen) {
            viewModel.isBottomOpen.value = viewModel.bottomOpen
        }

        // Scroll to current position
        if (isOpen!!) {
            fragment.mBinding.cameraBottom.recyclerViewCamera.smoothScrollToPosition(
                FilterItem.items.indexOf(
                    fragment.mViewModel.selectedFilterItem.value!!
                )
            )
        }

    }
}
