/*
 * On each silhouette selection, it hides the sticker and forwards the item to the tutorial when
 * tutorial mode has a reverse listener, and otherwise shows the sticker. It then saves the
 * setting, scrolls the list to the item and displays that item's sticker.
 */
package me.talvalio.sovs.view.camera

import android.view.View
import androidx.lifecycle.Observer

import org.syvifen.core.data.SilhouetteItem

class CameraSilhouetteObserver(private val viewModel: CameraViewModel, private val fragment: CameraFragment) : Observer<SilhouetteItem> {
    override fun onChanged(silhouetteItem: SilhouetteItem) {

        if (fragment.isTutorial && fragment.tutorialReverseListener != null) {
            fragment.mBinding.cameraAdditive.stickerView.visibility = View.GONE
            fragment.tutorialReverseListener?.selectSilhouetteItemInRecyclerView(silhouetteItem)
        } else {
            fragment.mBinding.cameraAdditive.stickerView.visibility = View.VISIBLE
        }

        viewModel.saveCurrentSilhouetteForSetting()
        fragment.smoothSilhouetteItemScroll(silhouetteItem)
        fragment.showSilhouetteSticker(silhouetteItem)
    }
}
