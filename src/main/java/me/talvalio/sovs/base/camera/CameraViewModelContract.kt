/*
 * A contract for the camera screen's view model: LiveData fields hold camera, mode, timer, seek
 * bar and panel state, and default methods carry out most button handlers by toggling or cycling
 * those values. Each default onClick handler returns at once unless viewGeneralClickable is true,
 * so taps are dropped while the camera is rotating or before capture is ready. One-shot events
 * such as the album and setting clicks are posted wrapped in Once for observers. Implementers
 * supply the abstract handlers, the orientation listeners and the Disposable and timestamp fields
 * that the defaults read and write.
 */
package me.talvalio.sovs.base.camera

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import me.talvalio.sovs.base.application.sp
import me.talvalio.sovs.base.data.SeekBarState
import me.talvalio.sovs.base.widget.SensorOrientationChangeNotifier
import org.syvifen.core.common.Once
import org.syvifen.core.common.rxSingleTimer
import org.syvifen.core.data.CameraItem
import org.syvifen.core.data.CameraPhase
import org.syvifen.core.data.CameraRatio
import org.syvifen.core.data.CameraRotation
import org.syvifen.core.data.CaptureParam
import org.syvifen.core.data.FilterItem
import org.syvifen.core.data.ScreenOrientation
import org.syvifen.core.data.SilhouetteItem
import org.syvifen.core.data.TimerState
import org.syvifen.core.util.StoreUtil

interface CameraViewModelContract : LifecycleObserver {

    // camera
    val cameraPhase : MutableLiveData<CameraPhase>
    val cameraRatio : MutableLiveData<CameraRatio>
    val cameraRotation : MutableLiveData<CameraRotation>
    val cameraRotating : MutableLiveData<Boolean>

    // camera function state
    val isBrightnessMode : MutableLiveData<Boolean>
    val isFlashMode : MutableLiveData<Boolean>
    val isGridMode : MutableLiveData<Boolean>
    var isCaptureReady : Boolean
    val isBackgroundMode : MutableLiveData<Boolean>
    val currentTimerState : MutableLiveData<TimerState>
    val currentTimerText : MutableLiveData<Int>
    val currentTimerTextVisibility : MutableLiveData<Boolean>

    var captureDelayDisposable : Disposable?
    var captureTimerDisposable : Disposable?
    var captureProcessingDisposable : Disposable?

    // observables
    val selectedFilterItem: MutableLiveData<FilterItem>
    val selectedSilhouetteItem: MutableLiveData<SilhouetteItem>

    // UI stuff
    val filterBindingVisibility : MutableLiveData<Boolean>
    var filterBindingVisibleDisposable : Disposable?

    val doubleTapSilhouetteItem: MutableLiveData<Once<Boolean>>

    val isGalaxyStoreBuild: Boolean
        get() = StoreUtil.isGalaxyBuild

    val clickSettingButton : MutableLiveData<Once<Boolean>>
    val clickAlbumButton : MutableLiveData<Once<Boolean>>
    val startCapture : MutableLiveData<Once<CaptureParam>>
    val captureProcessStart : MutableLiveData<Once<Boolean>>
    val captureProcessEnd : MutableLiveData<Once<Boolean>>

    /**
     * Holds the epoch milliseconds of the last accepted rotation tap, which onClickRotationButton
     * compares against to throttle switches.
     */
    var mLastRotateTime: Long

    var orientationNotifier: SensorOrientationChangeNotifier?
    var currentOrientation: MutableLiveData<ScreenOrientation>
    var currentZAngle: MutableLiveData<Float>

    var filterAnimationDirection: Boolean

    /**
     * Both isSilhouetteOpen and isFilterOpen must already hold values, because !! throws on null.
     */
    val bottomOpen: Boolean
        get() {
            return isSilhouetteOpen.value!! || isFilterOpen.value!!
        }
    val isBottomOpen: MutableLiveData<Boolean>
    val isSilhouetteOpen: MutableLiveData<Boolean>
    val isFilterOpen: MutableLiveData<Boolean>
    val isMoreContainerOpen: MutableLiveData<Boolean>

    val currentFilterIntensity : MutableLiveData<Int>
    val currentBrightnessIntensity : MutableLiveData<Int>
    val currentFilterIntensitySeekBarState: MutableLiveData<SeekBarState>
    val currentZoomSeekBarState: MutableLiveData<SeekBarState>
    val currentZoomValue : MutableLiveData<Int>
    val filterSeekBarY : MutableLiveData<Float>
    val zoomSeekBarY : MutableLiveData<Float>
    val filterProgressTextViewY : LiveData<Float>
    val filterValueTextViewVisibility: MutableLiveData<Boolean>
    val filteredPreviewBitmapHolder : MutableLiveData<Bitmap>
    val requestFilteredPreview : MutableLiveData<Once<Boolean>>

    val notifyOrientationChanged: MutableLiveData<Once<Boolean>>

    val angleDisplayShow : MutableLiveData<Boolean>

    /**
     * A null cameraRotating counts as not rotating, because the check is != true rather than ==
     * false.
     */
    val viewGeneralClickable: Boolean
        get() = cameraRotating.value != true && isCaptureReady

    fun onClickFixedButton()

    /**
     * Only RATIO43 goes to RATIO11; any other value, including null, becomes RATIO43.
     */
    fun onClickRatioButton() {
        if(!viewGeneralClickable) return
        cameraRatio.value =
            if (cameraRatio.value == CameraRatio.RATIO43) CameraRatio.RATIO11
            else CameraRatio.RATIO43
    }

    fun onClickCaptureButton()

    fun onClickGridButton() {
        if(!viewGeneralClickable) return
        // The !! requires isGridMode to be initialised before the first tap; the same holds for
        // the more, flash and brightness toggles.
        isGridMode.value = !isGridMode.value!!
    }

    fun onClickMoreButton() {
        if(!viewGeneralClickable) return
        isMoreContainerOpen.value = !isMoreContainerOpen.value!!
    }

    fun onClickTimerButton() {
        if(!viewGeneralClickable) return
        // A null state is reset to NONE instead of advanced, so the cycle through nextState starts
        // only from the second tap.
        currentTimerState.value =
            if (currentTimerState.value != null)
                currentTimerState.value!!.nextState
            else
                TimerState.NONE
    }

    fun onClickFlashButton() {
        if(!viewGeneralClickable) return
        // Flash cannot be toggled while the front camera is active.
        if(cameraRotation.value == CameraRotation.FRONT) return
        isFlashMode.value = !isFlashMode.value!!
    }

    fun onClickBrightnessButton() {
        if(!viewGeneralClickable) return
        isBrightnessMode.value = !isBrightnessMode.value!!
    }

    fun onClickNormalText() {
        if(!viewGeneralClickable) return
        // The value is written only when it changes, so observers see no repeated NORMAL.
        if (cameraPhase.value != CameraPhase.NORMAL) {
            cameraPhase.value = CameraPhase.NORMAL
        }
    }

    fun onClickBackgroundText() {
        if(!viewGeneralClickable) return
        // Only NORMAL moves to BACKGROUND1, so a tap during BACKGROUND2 changes nothing.
        if (cameraPhase.value == CameraPhase.NORMAL){
            cameraPhase.value = CameraPhase.BACKGROUND1
        }
    }

    fun onClickCancelBackgroundButton(){
        if(!viewGeneralClickable) return
        // Unlike onClickBackgroundText, this sets BACKGROUND1 from any phase, for example stepping
        // back from BACKGROUND2.
        cameraPhase.value = CameraPhase.BACKGROUND1
    }

    fun onClickSilhouetteButton()

    fun onClickFilterButton ()

    fun onClickRotationButton() {
        if(!viewGeneralClickable) return
        // ignore taps within a second of the last rotation
        if(System.currentTimeMillis() - mLastRotateTime >= 1000) {
            mLastRotateTime = System.currentTimeMillis()
            // A null rotation stays null. Flash is switched off on every accepted switch, so the
            // newly selected camera starts without it.
            cameraRotation.value = cameraRotation.value?.switch()
            if(isFlashMode.value == true) isFlashMode.value = false
        }
    }

    fun onClickAlbumButton(){
        if(!viewGeneralClickable) return
        clickAlbumButton.value = Once(true)
    }

    fun onClickSettingButton(){
        if(!viewGeneralClickable) return
        clickSettingButton.value = Once(true)
    }

    fun onZoomChangeStart()
    {
        currentZoomSeekBarState.value = SeekBarState.SCROLL
    }

    fun onZoomChangeStop()
    {
        currentZoomSeekBarState.value = SeekBarState.NONSCROLL
    }

    fun onFilterChangeStart() {
        currentFilterIntensitySeekBarState.value = SeekBarState.SCROLL
        // Cancels any pending hide timer from the previous save, so the value text stays visible
        // while the user drags.
        filterBindingVisibleDisposable?.dispose()
        filterValueTextViewVisibility.value = true
    }

    fun onFilterProgressSave() {
        // The intensity is stored as a fraction under the selected filter's text: a progress of 75
        // is saved as 0.75. Both the selected filter and the intensity must be non-null.
        sp.putFloat(selectedFilterItem.value!!.text, currentFilterIntensity.value!!.toFloat() / 100F)
        currentFilterIntensitySeekBarState.value = SeekBarState.NONSCROLL
        // The text is hidden 2000 ms after the save, and the handle is kept so that the next
        // onFilterChangeStart can cancel the hide.
        filterBindingVisibleDisposable = rxSingleTimer(2000) {
            filterValueTextViewVisibility.value = false
        }
    }

    /**
     * An item counts as selected when it equals the current selection of its own kind; any
     * CameraItem that is neither a filter nor a silhouette throws IllegalArgumentException.
     */
    fun isSelected(item: CameraItem): Boolean {
        return when (item) {
            is FilterItem -> {
                item == selectedFilterItem.value
            }
            is SilhouetteItem -> {
                item == selectedSilhouetteItem.value
            }
            else -> throw IllegalArgumentException("isSelected")
        }
    }

    fun onClickItem(item: CameraItem)

    fun startListenOrientationChange()

    fun stopListenOrientationChange()

    val angleListener : SensorOrientationChangeNotifier.AngleListener
    val orientationListener: SensorOrientationChangeNotifier.OrientationListener

    /**
     * True in either background phase, BACKGROUND1 or BACKGROUND2, and false for NORMAL or a null
     * phase.
     */
    val backgroundMode : Boolean
        get() = cameraPhase.value == CameraPhase.BACKGROUND1 || cameraPhase.value == CameraPhase.BACKGROUND2

    fun saveCurrentSilhouetteForSetting()
}
