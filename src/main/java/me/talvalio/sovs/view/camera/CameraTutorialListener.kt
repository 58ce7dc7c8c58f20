/*
 * Links the floating tutorial to the camera fragment. Tapping the silhouette button installs a
 * reverse listener that mirrors list selections and double clicks onto the tutorial's sticker.
 * Closing the tutorial removes that listener and ends tutorial mode.
 */
package me.talvalio.sovs.view.camera

import android.view.View

import me.talvalio.sovs.base.widget.FloatingTutorialView

import org.syvifen.core.data.SilhouetteItem

class CameraTutorialListener(val tutorialView: FloatingTutorialView, val fragment: CameraFragment) : FloatingTutorialView.TutorialViewListener {
    override fun clickSilhouetteButton() {
        fragment.tutorialReverseListener = object : FloatingTutorialView.TutorialViewReverseListener {
            override fun doubleClickSilhouetteItemInRecyclerView() {
                tutorialView.resetSticker()
            }

            override fun selectSilhouetteItemInRecyclerView(silhouetteItem: SilhouetteItem) {
                tutorialView.setSticker(silhouetteItem)
            }
        }
    }

    override fun closeTutorial() {
        fragment.tutorialReverseListener = null
        fragment.isTutorial = false
        // Restores the sticker view that CameraSilhouetteObserver hides while the tutorial is
        // active.
        fragment.mBinding.cameraAdditive.stickerView.visibility = View.VISIBLE
    }
}
