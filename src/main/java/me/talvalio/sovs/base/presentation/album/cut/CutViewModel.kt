/*
 * Holds cut screen state. It decodes the album's current image once, derives x and y scales that
 * fit the image into a 4:3 frame, and picks the first label from screenMode. It also emits an exit
 * event for the back button. Construction needs currentAlbumItem to hold a value, or the !!
 * throws.
 */
package me.talvalio.sovs.base.presentation.album.cut

import android.graphics.Bitmap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.presentation.album.AlbumViewModel
import org.syvifen.core.common.Once
import org.syvifen.core.util.BitmapUtil

class CutViewModel(private val mAlbumViewModel : AlbumViewModel) : ViewModel() {
    val screenMode = MutableLiveData(CutScreenMode.NORMAL)
    /**
     * Decoded eagerly at construction from the current album item's path. init then dereferences
     * the result with !!, so a null decode throws there.
     */
    val processingImage = MutableLiveData<Bitmap>(
        BitmapUtil.decodeSampledBitmapFromPath(mAlbumViewModel.currentAlbumItem.value!!.path, 1440, 1080, 1))
    val clickExit = MutableLiveData<Once<Boolean>>()

    val scaleX = MutableLiveData<Float>(1f)
    val scaleY = MutableLiveData<Float>(1f)

    /**
     * Holds a string resource id: cut_11 for NORMAL and cut_rotate_90 for either other mode.
     */
    val firstText = MediatorLiveData<Int>().apply {
        addSource(screenMode) {
            screenMode ->
            if (screenMode == CutScreenMode.NORMAL) {
                value = R.string.cut_11
            } else {
                value = R.string.cut_rotate_90
            }
        }
    }

    init {
        processingImage.value!!.run {
            calculateScaleWithRatio(width, height)
        }
    }

    // Fits the image into a 4:3 frame by shrinking the axis that overflows
    private fun calculateScaleWithRatio(width : Int, height : Int) {
        // The ratio is width*4/3/height. For 1000x2000 it is 0.667, so scaleX=0.667 and scaleY=1.
        // For 4000x3000 it is 1.78, so scaleX=1 and scaleY=0.5625. For 3000x4000 it is exactly 1,
        // so both scales are 1.
        if(width*4f/3f/height < 1)
        {
            this.scaleY.value = 1f
            this.scaleX.value = width*4f/3f/height*1f
        }
        else
        {
            this.scaleX.value = 1f
            this.scaleY.value = 1/(width*4f/3f/height)
        }
    }

    fun onClickBackButton() {
        // In HORIZONTAL_CONTROL or ROTATE_FLIP the press is ignored.
        if(screenMode.value == CutScreenMode.NORMAL) {
            clickExit.value = Once(true)
        }
    }
}
