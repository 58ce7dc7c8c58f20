/*
 * Holds the state of the camera screen as LiveData and turns its button taps, list taps,
 * orientation changes and lifecycle events into state changes and one-shot events. The filter and
 * silhouette panels are mutually exclusive, and opening either one fills currentAdapterItemList. A
 * capture tap closes the isCaptureReady gate and emits a CaptureParam on startCapture; endCapture,
 * or disposeDisposables, opens the gate again. Orientation sensing starts on resume and stops on
 * pause, and the selected silhouette is stored in preferences and restored when the view model is
 * built.
 */
package me.talvalio.sovs.view.camera

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import io.reactivex.disposables.Disposable
import me.talvalio.sovs.R
import me.talvalio.sovs.base.application.SOVSApplication
import me.talvalio.sovs.base.application.sp
import me.talvalio.sovs.base.camera.CameraViewModelContract
import me.talvalio.sovs.base.data.SeekBarState
import me.talvalio.sovs.base.utils.SettingUtil
import me.talvalio.sovs.base.utils.toastAlert
import me.talvalio.sovs.base.widget.SensorOrientationChangeNotifier
import me.talvalio.sovs.data.SilhouetteItemImpl
import org.syvifen.core.common.Once
import org.syvifen.core.data.CameraItem
import org.syvifen.core.data.CameraPhase
import org.syvifen.core.data.CameraRatio
import org.syvifen.core.data.CameraRotation
import org.syvifen.core.data.CaptureParam
import org.syvifen.core.data.FilterItem
import org.syvifen.core.data.ScreenOrientation
import org.syvifen.core.data.SilhouetteItem
import org.syvifen.core.data.TimerState
import org.syvifen.core.debugE
import org.syvifen.core.service.CaptureServiceImpl

/**
 * Implements CameraViewModelContract on an AndroidViewModel, so the Application is kept for
 * resources, toasts and capture parameters rather than an Activity.
 */
class CameraViewModel(private val mApplication: Application) : AndroidViewModel(mApplication),
    CameraViewModelContract {

    private val TAG = CameraViewModel::class.java.simpleName

    /**
     * Starts at the time the view model is created.
     */
    override var mLastRotateTime = System.currentTimeMillis()

    /**
     * region Filter LiveData
     */

    override var filterAnimationDirection = false
    /**
     * Starts from the stored filter; onClickItem writes each new choice back through
     * SettingUtil.updateSelectedFilterItem.
     */
    override val selectedFilterItem = MutableLiveData<FilterItem>(SettingUtil.getSelectedFilterItem())
    override val filterSeekBarY = MutableLiveData<Float>(0f)
    /**
     * Recomputed each time filterSeekBarY changes, and only while observed; getDimension gives
     * pixels, so a seek bar at Y 500 with a 40px text height puts the text at 460.
     */
    override val filterProgressTextViewY: LiveData<Float> = Transformations.map(filterSeekBarY) {
        it - mApplication.resources.getDimension(R.dimen.filter_textview_progress_height)
    }
    override val zoomSeekBarY = MutableLiveData<Float>(0f)
    /**
     * Filter intensity starts at 100, which this class does not change.
     */
    override val currentFilterIntensity = MutableLiveData<Int>(100)
    /**
     * endregion Filter LiveData
     */

    /**
     * region Data LiveData
     */
    val currentSilhouetteTabIndex = MutableLiveData<Int>(1)
    /**
     * Set to true whenever onClickItem or a tab change picks a silhouette; nothing in this class
     * resets it.
     */
    var isSelectedSilhouetteItem = false
    /**
     * Chooses the first silhouette: [0][0] when auto-floating is off; with auto-floating on, the
     * stored tab and item when "maintain previous" is set, otherwise [0][1]. Any exception, such
     * as a stored index outside the arrays, falls back to [0][0].
     */
    override val selectedSilhouetteItem = MutableLiveData<SilhouetteItem>(
        try {
            if (sp.getBoolean("SETTING_AUTOFLOATING")) {
                if (sp.getBoolean("SETTING_MAINTAIN_PREVIOUS")) {
                    val previousTabIndex = sp.getInt("SETTING_PREVIOUS_SILHOUETTE_TAB_INDEX")
                    val previousItemIndex = sp.getInt("SETTING_PREVIOUS_SILHOUETTE_ITEM_INDEX")
                    // Works because property initializers run in declaration order and
                    // currentSilhouetteTabIndex is already created above.
                    currentSilhouetteTabIndex.value = previousTabIndex
                    SilhouetteItemImpl.silhouetteArrays[previousTabIndex][previousItemIndex]
                } else
                    SilhouetteItemImpl.silhouetteArrays[0][1]
            }
            else SilhouetteItemImpl.silhouetteArrays[0][0]

        } catch(e: Exception) {
            SilhouetteItemImpl.silhouetteArrays[0][0]
        }
    )
    val currentAdapterItemList = MutableLiveData<List<CameraItem>>()
    override val filteredPreviewBitmapHolder = MutableLiveData<Bitmap>()
    override val currentTimerText = MutableLiveData<Int>(0)
    override val angleDisplayShow = MutableLiveData<Boolean>(false)
    override val currentFilterIntensitySeekBarState = MutableLiveData<SeekBarState>(SeekBarState.NONSCROLL)

    /**
     * Time of the previous silhouette tap; onClickItem compares against it to detect double taps.
     */
    private var silhouetteItemTapTime = 0L

    /**
     * endregion Data LiveData
     */

    /**
     * region UI LiveData
     */
    override val isMoreContainerOpen = MutableLiveData<Boolean>(false)
    override val isFilterOpen = MutableLiveData<Boolean>(false)
    override val isSilhouetteOpen = MutableLiveData<Boolean>(false)
    override val isBottomOpen = MutableLiveData<Boolean>(false)
    override val filterBindingVisibility = MutableLiveData<Boolean>(false)
    override val filterValueTextViewVisibility = MutableLiveData<Boolean>(false)
    /**
     * Not changed anywhere in this class.
     */
    override val isBackgroundMode = MutableLiveData<Boolean>(false)
    /**
     * endregion UI LiveData
     */

    /**
     * region Communication LiveData
     */
    override val startCapture = MutableLiveData<Once<CaptureParam>>()
    /**
     * The button events below are wrapped in Once, so each tap posts a new object even when the
     * payload repeats.
     */
    override val clickSettingButton = MutableLiveData<Once<Boolean>>()
    override val clickAlbumButton = MutableLiveData<Once<Boolean>>()
    override val requestFilteredPreview = MutableLiveData<Once<Boolean>>()
    override val doubleTapSilhouetteItem = MutableLiveData<Once<Boolean>>()
    override val captureProcessStart = MutableLiveData<Once<Boolean>>()
    override val captureProcessEnd = MutableLiveData<Once<Boolean>>()
    /**
     * endregion Communication LiveData
     */

    /**
     * region Disposables
     */
    override var captureDelayDisposable: Disposable? = null
    /**
     * Capture gate: false from the start of a capture until endCapture or disposeDisposables sets
     * it back, so taps in between are ignored.
     */
    override var isCaptureReady = true
    override var captureTimerDisposable: Disposable? = null
    override var captureProcessingDisposable: Disposable? = null
    override var filterBindingVisibleDisposable: Disposable? = null
    /**
     * endregion Disposables
     */

    /**
     * region CameraFragment LiveData
     */
    override val cameraPhase = MutableLiveData<CameraPhase>(CameraPhase.NORMAL)
    override val cameraRotation = MutableLiveData<CameraRotation>(CameraRotation.BACK)
    override val cameraRotating = MutableLiveData<Boolean>(false)
    override val cameraRatio = MutableLiveData<CameraRatio>(CameraRatio.RATIO43)
    override val isFlashMode = MutableLiveData<Boolean>(false)
    override val isBrightnessMode = MutableLiveData<Boolean>(false)
    /**
     * Grid and timer (below) start from stored settings, not fixed defaults.
     */
    override val isGridMode = MutableLiveData<Boolean>(SettingUtil.getGrid())
    override val currentBrightnessIntensity = MutableLiveData<Int>(50)
    override val currentTimerState = MutableLiveData<TimerState>(SettingUtil.getTimer())
    override val currentTimerTextVisibility = MutableLiveData<Boolean>(false)
    override val currentZoomValue = MutableLiveData<Int>(0)
    override val currentZoomSeekBarState = MutableLiveData<SeekBarState>(SeekBarState.NONSCROLL)

    /**
     * endregion CameraFragment LiveData
     */

    /**
     * region Orientation LiveData
     */
    override var orientationNotifier: SensorOrientationChangeNotifier? = null
    /**
     * Maps the raw sensor value to a ScreenOrientation and then fires notifyOrientationChanged, so
     * observers read the new orientation.
     */
    override val orientationListener: SensorOrientationChangeNotifier.OrientationListener =
        object : SensorOrientationChangeNotifier.OrientationListener {
            override fun onOrientationChange(orientation: Int) {
                currentOrientation.value = ScreenOrientation.convertIntToMember(orientation)
                notifyOrientationChanged.value = Once(true)
            }
        }

    /**
     * Only logs the Z angle; currentZAngle is not updated here.
     */
    override val angleListener: SensorOrientationChangeNotifier.AngleListener =
        object : SensorOrientationChangeNotifier.AngleListener {
            override fun onZAngleChange(angle: Float) {
                debugE(TAG, angle.toString())
            }
        }
    override var currentOrientation = MutableLiveData<ScreenOrientation>(ScreenOrientation.NORMAL)
    override var currentZAngle = MutableLiveData<Float>(0f)
    override val notifyOrientationChanged = MutableLiveData<Once<Boolean>>()
    /**
     * endregion Orientation LiveData
     */

    /**
     * region Orientation handler methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun startListenOrientationChange() {
        // A new notifier is built on each resume, because pause drops the previous one.
        orientationNotifier = SensorOrientationChangeNotifier(mApplication)
        orientationNotifier?.addOrientationListener(orientationListener)
        // The angle display and angle listener are added only when the angle setting is on at
        // resume time.
        if(sp.getBoolean("SETTING_ANGLE_STANDARD")) {
            angleDisplayShow.value = true
            orientationNotifier?.addAngleListener(angleListener)
        }

        // Pushes the current orientation at once instead of waiting for the first sensor change,
        // using 0 if no notifier exists.
        orientationListener.onOrientationChange(orientationNotifier?.orientation ?: 0)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun stopListenOrientationChange() {
        // Mirrors the resume steps; the angle listener is removed only if the setting is still on.
        orientationNotifier?.removeOrientationListener(orientationListener)
        if(sp.getBoolean("SETTING_ANGLE_STANDARD"))
            orientationNotifier?.removeAngleListener(angleListener)
        orientationNotifier = null
    }
    /**
     * endregion Orientation handler methods
     */

    /**
     * region Disposable handler methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun disposeDisposables() {
        // Resetting isCaptureReady after cancelling the capture streams lets a capture cut off by
        // a stop be started again.
        captureDelayDisposable?.dispose()
        isCaptureReady = true
        captureTimerDisposable?.dispose()
        captureProcessingDisposable?.dispose()
    }
    /**
     * endregion Disposable handler methods
     */

    fun getTabNames(): List<String> {
        // Index 0 is the favourites tab, which setCurrentSilhouetteItems treats separately; the
        // other indexes select silhouetteArrays rows.
        return listOf("★", "STAND", "SITDOWN", "DAILY", "STYLE", "TRAVEL", "HEART", "MIRROR", "SELFIE")
    }

    /**
     * region Folding Button Interface functions
     */

    override fun onClickFilterButton() {
        // All tap handlers return early while viewGeneralClickable is false.
        if (!viewGeneralClickable) return
        // Opening loads the filter list into the adapter; closing cancels any pending auto-hide
        // and hides the intensity controls.
        if (isFilterOpen.value == false) {
            currentAdapterItemList.value = FilterItem.items
        } else {
            filterBindingVisibleDisposable?.dispose()
            filterBindingVisibility.value = false
        }
        // The !! holds because isFilterOpen starts as false and is only ever set to true or false.
        isFilterOpen.value = !isFilterOpen.value!!
        // Opening or closing filters always closes the silhouette panel.
        isSilhouetteOpen.value = false
    }

    override fun onClickSilhouetteButton() {
        if (!viewGeneralClickable) return

        isSilhouetteOpen.value = !isSilhouetteOpen.value!!
        isFilterOpen.value = false
        // Runs after the toggle, and setCurrentSilhouetteItems returns when the panel is closed,
        // so items load only on opening; tab 1 is used if no tab is stored.
        setCurrentSilhouetteItems(currentSilhouetteTabIndex.value ?: 1, false)
    }
    /**
     * endregion Folding Button Interface functions
     */

    /**
     * region Folded Button Interface functions
     */
    override fun onClickCaptureButton() {
        if (!viewGeneralClickable) return

        // Stops a second capture from starting while one is in progress.
        if (!isCaptureReady) return
        isCaptureReady = false
        // Records the capture start time on the capture service.
        CaptureServiceImpl.startTime = System.currentTimeMillis()

        System.gc()

        // anything but a background capture is taken as a normal shot
        val phase = if (cameraPhase.value != CameraPhase.BACKGROUND2) CameraPhase.NORMAL else CameraPhase.BACKGROUND2

        // Passes endCapture so the capture side can open the gate again, and passes the timer
        // LiveData, timer disposable, captureProcessStart and requestFilteredPreview for it to
        // drive.
        val captureParam = CaptureParam(
            null,
            null,
            null,
            mApplication,
            currentOrientation.value ?: ScreenOrientation.NORMAL,
            cameraRotation.value ?: CameraRotation.BACK,
            cameraRatio.value ?: CameraRatio.RATIO43,
            sp.getBoolean("SETTING_MUTE"),
            sp.getBoolean("SETTING_WATERMARK"),
            R.drawable.sovs_watermark,
            currentTimerState.value ?: TimerState.NONE,
            endCapture,
            SOVSApplication.TOP_HIDE_VIEW_HEIGHT,
            SOVSApplication.CAMERA_VIEW_HEIGHT,
            phase,
            currentTimerTextVisibility,
            currentTimerText,
            captureTimerDisposable,
            captureProcessStart,
            requestFilteredPreview
        )

        startCapture.value = Once(captureParam)
    }

    /**
     * Same as onClickCaptureButton except the phase is passed as it stands, with NORMAL only when
     * it is null.
     */
    private fun captureFixed() {
        if (!viewGeneralClickable) return

        if (!isCaptureReady) return
        isCaptureReady = false
        CaptureServiceImpl.startTime = System.currentTimeMillis()

        System.gc()

        val captureParam = CaptureParam(
            null,
            null,
            null,
            mApplication,
            currentOrientation.value ?: ScreenOrientation.NORMAL,
            cameraRotation.value ?: CameraRotation.BACK,
            cameraRatio.value ?: CameraRatio.RATIO43,
            sp.getBoolean("SETTING_MUTE"),
            sp.getBoolean("SETTING_WATERMARK"),
            R.drawable.sovs_watermark,
            currentTimerState.value ?: TimerState.NONE,
            endCapture,
            SOVSApplication.TOP_HIDE_VIEW_HEIGHT,
            SOVSApplication.CAMERA_VIEW_HEIGHT,
            cameraPhase.value ?: CameraPhase.NORMAL,
            currentTimerTextVisibility,
            currentTimerText,
            captureTimerDisposable,
            captureProcessStart,
            requestFilteredPreview
        )

        startCapture.value = Once(captureParam)
    }

    /**
     * The fixed button captures in every phase except BACKGROUND2, where it leaves background mode
     * instead.
     */
    override fun onClickFixedButton() {
        if (cameraPhase.value != CameraPhase.BACKGROUND2) {
            // this button is used to capture picture
            captureFixed()
        } else {
            onClickCancelBackgroundButton()
        }
    }

    /**
     * Receives the filtered preview: stores the bitmap, enters BACKGROUND2, opens the capture gate
     * through endCapture and opens the silhouette panel if it is closed.
     */
    fun onResponseFilteredPreview(filteredBitmap: Bitmap) {
        filteredPreviewBitmapHolder.value = filteredBitmap

        cameraPhase.value = CameraPhase.BACKGROUND2
        endCapture()
        if (isSilhouetteOpen.value == false)
            onClickSilhouetteButton()
    }

    /**
     * Cancels capture work when the view model is destroyed as well as on stop.
     */
    override fun onCleared() {
        super.onCleared()
        disposeDisposables()
    }

    /**
     * endregion Folded Button Interface functions
     */

    /**
     * region Filter Adapter Interface functions
     */
    override fun onClickItem(item: CameraItem) {
        // A tap on a different filter selects and stores it; a second tap on the selected filter
        // toggles its intensity controls.
        if (!viewGeneralClickable) return

        if (item is FilterItem) {
            if (selectedFilterItem.value != item) {
                // True when the new filter sits after the old one in FilterItem.items; moving from
                // index 1 to 3 gives 3 - 1 = 2 > 0, so true.
                filterAnimationDirection = FilterItem.items.indexOf(item) - FilterItem.items
                    .indexOf(selectedFilterItem.value!!) > 0

                selectedFilterItem.value = item
                SettingUtil.updateSelectedFilterItem(item)
            } else {
                // Cancels any pending auto-hide before the manual toggle so the two don't clash.
                filterBindingVisibleDisposable?.dispose()

                if (filterBindingVisibility.value == true) {
                    filterBindingVisibility.value = false
                    // Hiding the intensity controls also hides the value text, while showing
                    // leaves the text as it is.
                    filterValueTextViewVisibility.value = false
                } else {
                    filterBindingVisibility.value = true
                }
            }
        } else if (item is SilhouetteItem) {
            // Two taps within 300 ms count as a double tap; the time is then updated even when the
            // same item is tapped again.
            if (System.currentTimeMillis() - silhouetteItemTapTime <= 300) {
                doubleTapSilhouetteItem.value = Once(true)
            }

            silhouetteItemTapTime = System.currentTimeMillis()

            // Tapping the item that is already selected changes nothing beyond the double-tap
            // check.
            if (selectedSilhouetteItem.value == item) return
            isSelectedSilhouetteItem = true
            selectedSilhouetteItem.value = item
        } else
            throw IllegalArgumentException("onClickItem")
    }

    /**
     * Loads the items of one silhouette tab into the adapter list, and on a tab change also
     * selects that tab's second item.
     */
    fun setCurrentSilhouetteItems(index: Int, isFromTabChange: Boolean) {
        // Does nothing while the silhouette panel is closed.
        if (isSilhouetteOpen.value != true) return

        val silhouetteArrayFavoriteData = SilhouetteItemImpl.silhouetteArrayFavoriteData
        // A favourites list of size 1 or less only shows an alert, and the adapter keeps its
        // previous list.
        if (index == 0 && silhouetteArrayFavoriteData.size <= 1) {
            mApplication.toastAlert(mApplication.getString(R.string.favourite_alert))
            return
        }

        currentAdapterItemList.value =
            if (index != 0) SilhouetteItemImpl.silhouetteArrays[index]
            else silhouetteArrayFavoriteData
        if(isFromTabChange)
            try {
                // Element 0 is checked first, and element 1 is selected, so a tab's first entry is
                // never picked by a tab change.
                if(currentAdapterItemList.value?.get(0) is SilhouetteItem) {
                    isSelectedSilhouetteItem = true
                    selectedSilhouetteItem.value = currentAdapterItemList.value!![1] as SilhouetteItem
                }
            } catch(e: Exception) {
                // lists without a second silhouette keep the current selection
            }
    }

    /**
     * Stores the current tab and the item's position in that tab, which the selectedSilhouetteItem
     * initializer reads back when auto-floating and "maintain previous" are on.
     */
    override fun saveCurrentSilhouetteForSetting() {
        val previousTabIndex = currentSilhouetteTabIndex.value!!
        // An item that is not found in the current tab (one restored from another tab) keeps the saved one.
        val previousItemIndex = SilhouetteItemImpl.getItemIndexWithTabIndex(previousTabIndex, selectedSilhouetteItem.value!!) ?: return
        // Both indexes are written together, so the stored pair always comes from the same save.
        sp.putInt("SETTING_PREVIOUS_SILHOUETTE_TAB_INDEX", previousTabIndex)
        sp.putInt("SETTING_PREVIOUS_SILHOUETTE_ITEM_INDEX", previousItemIndex)
    }
    /**
     * endregion Filter Adapter Interface functions
     */

    /**
     * region Finish Process Function
     */
    private val endCapture: () -> Unit = {
        debugE(TAG, "endCapture")
        isCaptureReady = true
        captureProcessEnd.postValue(Once(true))

        System.gc()
    }
    /**
     * endregion Finish Process Function
     */

}
