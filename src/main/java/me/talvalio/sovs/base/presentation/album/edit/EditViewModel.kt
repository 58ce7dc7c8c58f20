/*
 * Loads the current album photo into the shared Adjustment and publishes the rendered result
 * through LiveData for the edit screen. Each load decodes the image within MAX_WIDTH by
 * MAX_HEIGHT, rotates it by its EXIF tag, hands it to adjustment.setOutput and posts the output
 * bitmap on the main looper. Tapping a tool calls onClickItem, which sets adjustment.curMode and
 * the seek bar mode and progress. Seek bar moves then store the value, re-render, and update the
 * per-tool dot flags and adjustment.activeMode. A one-permit semaphore keeps image loads one at a
 * time, and save passes adjustment.setting to editService.
 */
package me.talvalio.sovs.base.presentation.album.edit

import android.graphics.Bitmap
import android.media.ExifInterface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.io.File
import java.util.concurrent.Semaphore
import me.talvalio.sovs.base.application.logService
import me.talvalio.sovs.base.presentation.album.AlbumItem
import me.talvalio.sovs.base.presentation.album.AlbumViewModel
import me.talvalio.sovs.base.utils.EditService
import me.talvalio.sovs.base.widget.DoubleSeekBar
import me.talvalio.sovs.base.widget.OnBackPressedListener
import me.talvalio.sovs.base.widget.OnSnapPositionChangeListener
import org.syvifen.core.common.Once
import org.syvifen.core.common.post
import org.syvifen.core.common.rxSimpleRun
import org.syvifen.core.data.FilterItem
import org.syvifen.core.debugE
import org.syvifen.core.imageprocessing.Adjustment
import org.syvifen.core.imageprocessing.BrightnessProcessing
import org.syvifen.core.imageprocessing.ContrastProcessing
import org.syvifen.core.imageprocessing.GrainProcessing
import org.syvifen.core.imageprocessing.HighlightProcessing
import org.syvifen.core.imageprocessing.LutProcessing
import org.syvifen.core.imageprocessing.SaturationProcessing
import org.syvifen.core.imageprocessing.ShadowReductionProcessing
import org.syvifen.core.imageprocessing.SharpnessProcessing
import org.syvifen.core.imageprocessing.TemperatureProcessing
import org.syvifen.core.imageprocessing.VignetteProcessing
import org.syvifen.core.util.BitmapUtil
import org.syvifen.core.util.getExifRotation
import org.syvifen.core.util.rotate

class EditViewModel(
    private val albumViewModel: AlbumViewModel, private val editService: EditService,
    private val adjustment: Adjustment
) : ViewModel(),
    LifecycleObserver,
    OnBackPressedListener {
    private val TAG = EditViewModel::class.java.simpleName
    /**
     * One permit. A load takes it at its start and gives it back on the main looper after
     * publishing the bitmap, or at once on an early return, so a later page change waits until the
     * earlier image has been shown.
     */
    private val changeEditImageLock = Semaphore(1)

    val editAdapter = EditAdapter(this, albumViewModel)

    val clickCutButton = MutableLiveData<Once<Boolean>>()
    val clickBackButton = MutableLiveData<Once<Boolean>>()
    val clickCameraButton = MutableLiveData<Once<Boolean>>()
    val clickDeleteButton = MutableLiveData<Once<Boolean>>()
    val seekBarMode = MutableLiveData(EditSeekBarMode.HIDE)
    val seekBarBlackMode = MutableLiveData(true)
    /**
     * Holds DoubleSeekBar.thumbCenter, or null when the seek bar that fired is some other SeekBar.
     */
    val seekBarThumbCenter = MutableLiveData(0f)

    /**
     * BIDIRECTION is visible. ONEDIRECTION is visible except in LUT mode with the first filter
     * item selected. HIDE, and a null mode, is hidden. The LUT check reads adjustment and
     * selectedFilterItem only when seekBarMode changes.
     */
    val seekBarVisibility: LiveData<Boolean> = Transformations.map(seekBarMode) { mode ->
        when (mode) {
            EditSeekBarMode.BIDIRECTION -> {
                true
            }
            EditSeekBarMode.ONEDIRECTION -> {
                !(adjustment.curMode == Adjustment.AdjustmentMode.LUT && selectedFilterItem.value?.isFirstItem() == true)
            }
            else -> {
                false
            }
        }
    }

    // seekBarProgress 기본값은 여기서 수정
    val seekBarProgress = MutableLiveData(100)

    val isFilterMode = MutableLiveData(false)
    val isAdjustmentMode = MutableLiveData(false)
    val currentAdjustmentMode = MutableLiveData(Adjustment.AdjustmentMode.NONE)
    val currentBlurMode = MutableLiveData(EditBlurMode.NONE)

    /**
     * True while either mode is on. Turning one on forces the other off, so at most one stays
     * true. It goes false only once both are off: switching from filter to adjustment sets true,
     * then the filter source sees false while adjustment is still true and leaves the value alone.
     */
    val isEditMode: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isFilterMode) {
            if(it) {
                value = true
                isAdjustmentMode.value = false
            } else if (isAdjustmentMode.value == false) {
                value = false
            }
        }
        addSource(isAdjustmentMode) {
            if(it) {
                value = true
                isFilterMode.value = false
            } else if (isFilterMode.value == false) {
                value = false
            }
        }
        value = false
    }

    /**
     * Starts on the first filter, the same instance isFirstFilterItem compares against by
     * identity.
     */
    val selectedFilterItem = MutableLiveData(FilterItem.items[0])
    val changeSelectedFilterItem = MutableLiveData<Once<FilterItem>>()
    val changeFilterIntensity = MutableLiveData<Once<Int>>()

    var filterAnimationDirection: Boolean = false

    val isLoading = MutableLiveData(false)

    private val compositeDisposable = CompositeDisposable()

    val editImageBitmap = MutableLiveData<Bitmap>()

    val brightnessDotVisibility = MutableLiveData(false)
    val contrastDotVisibility = MutableLiveData(false)
    val sharpnessDotVisibility = MutableLiveData(false)
    val saturationDotVisibility = MutableLiveData(false)
    val highlightDotVisibility = MutableLiveData(false)
    val shadowReduceDotVisibility = MutableLiveData(false)
    val grainDotVisibility = MutableLiveData(false)
    val temperatureDotVisibility = MutableLiveData(false)
    val vignetteDotVisibility = MutableLiveData(false)
    val blurDotVisibility = MutableLiveData(false)

    /**
     * The close-button reset hides every dot in this list.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val dotVisibilityLiveDatas = listOf(
        brightnessDotVisibility,
        contrastDotVisibility,
        sharpnessDotVisibility,
        saturationDotVisibility,
        highlightDotVisibility,
        shadowReduceDotVisibility,
        grainDotVisibility,
        temperatureDotVisibility,
        vignetteDotVisibility,
        blurDotVisibility
    )

    /**
     * The first snap is skipped because init has already loaded the image for the starting item.
     */
    var firstPageChange = true
    val pageChangeListener = object : OnSnapPositionChangeListener {
        override fun onSnapPositionChange(position: Int) {
            try {
                // A position of -1 leaves the current item unchanged, yet later snaps still reload
                // the image.
                if (position != -1) {
                    albumViewModel.currentAlbumItem.value =
                        albumViewModel.albumItems.value!![position]
                }
                if(firstPageChange) {
                    firstPageChange = false
                } else {
                    initEditImageView()
                }
            } catch (e: Exception) {
                // A null item list or an out-of-range position ends up here and is logged, not
                // thrown.
                logService.logException(e)
            }

        }
    }

    init {
        // Loads whatever currentAlbumItem holds when the view model is built; with none, nothing
        // is shown.
        initEditImageView()
    }

    val seekBarValueChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // 양방향 모드에서 중앙 근처 값은 50으로 맞춤
            if (47 <= progress && 53 >= progress && progress != 50 && seekBarMode.value == EditSeekBarMode.BIDIRECTION) {
                seekBarProgress.value = 50
                return
            }
            seekBarProgress.value = progress

            seekBarThumbCenter.value = (seekBar as? DoubleSeekBar)?.thumbCenter
            // Dots and activeMode are updated before the render so the active set already includes
            // or excludes this mode.
            processDotVisibilityAndActiveMode(adjustment.curMode, progress)


            // Every accepted change runs store, setupScript, then adjust, all for
            // adjustment.curMode, which onClickItem set.
            adjustment.changeSetting(adjustment.curMode, progress)
            adjustment.setupScript(adjustment.curMode)
            adjustment.adjust(adjustment.curMode)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }

    /**
     * Neutral is 50 for the two-way tools and 0 for the rest, so brightness 50 or sharpness 0
     * hides the dot and removes the mode from activeMode. BLUR is active for any value of 0 or
     * more, so -1 is the value that clears it. Modes without a dot, such as LUT, still go into or
     * out of activeMode.
     */
    private fun processDotVisibilityAndActiveMode(mode: Adjustment.AdjustmentMode, progress: Int) {
        val visibilityValue = when (mode) {
            Adjustment.AdjustmentMode.BRIGHTNESS,
            Adjustment.AdjustmentMode.CONTRAST,
            Adjustment.AdjustmentMode.SATURATION,
            Adjustment.AdjustmentMode.TEMPERATURE
            -> {
                (progress != 50)
            }
            Adjustment.AdjustmentMode.BLUR -> {
                (progress >= 0)
            }
            else -> {
                (progress != 0)
            }
        }
        when(mode) {
            Adjustment.AdjustmentMode.BRIGHTNESS -> brightnessDotVisibility.value = visibilityValue
            Adjustment.AdjustmentMode.CONTRAST -> contrastDotVisibility.value = visibilityValue
            Adjustment.AdjustmentMode.SHARPNESS -> sharpnessDotVisibility.value = visibilityValue
            Adjustment.AdjustmentMode.SATURATION -> saturationDotVisibility.value = visibilityValue
            Adjustment.AdjustmentMode.HIGHLIGHT -> highlightDotVisibility.value = visibilityValue
            Adjustment.AdjustmentMode.SHADOWREDUCTION -> shadowReduceDotVisibility.value = visibilityValue
            Adjustment.AdjustmentMode.GRAIN -> grainDotVisibility.value = visibilityValue
            Adjustment.AdjustmentMode.TEMPERATURE -> temperatureDotVisibility.value = visibilityValue
            Adjustment.AdjustmentMode.VIGNETTE -> vignetteDotVisibility.value = visibilityValue
            Adjustment.AdjustmentMode.BLUR -> blurDotVisibility.value = visibilityValue
            else -> {}
        }
        if(visibilityValue) {
            adjustment.activeMode.add(mode)
        } else {
            adjustment.activeMode.remove(mode)
        }
    }

    override fun onCleared() {
        super.onCleared()
        changeEditImageLock.release()
        // Drops the save subscription so it does not outlive the view model.
        compositeDisposable.clear()
    }

    /**
     * A passed bitmap is used instead of decoding, but it is still rotated by the current item's
     * EXIF tag.
     */
    private fun initEditImageView(value: Bitmap? = null) {
        rxSimpleRun {
            changeEditImageLock.acquire(1)
            // Without a current album item or a decodable picture the permit is given back and
            // the image stays as it was.
            val albumItem = albumViewModel.currentAlbumItem.value ?: return@rxSimpleRun changeEditImageLock.release()
            var bitmap =
                value ?: BitmapUtil.decodeSampledBitmapFromPath(
                    albumItem.path,
                    MAX_WIDTH,
                    MAX_HEIGHT,
                    1
                ) ?: return@rxSimpleRun changeEditImageLock.release()

            debugE("bitmap ${bitmap.width} x ${bitmap.height}")

            // Only the three plain rotations are applied; any other orientation value leaves the
            // bitmap as decoded.
            when (albumItem.path.getExifRotation()) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    bitmap = bitmap.rotate(90f)
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    bitmap = bitmap.rotate(180f)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    bitmap = bitmap.rotate(270f)
                }
                else -> {
                }
            }
            adjustment.setOutput(bitmap)
            // LiveData.value must be set on the main thread, so publishing and releasing the
            // permit both happen in this posted block.
            Handler(Looper.getMainLooper()).post {

                editImageBitmap.value = adjustment.getOutputBitmap()
                changeEditImageLock.release()
            }

            // 가로가 세로 이상인 사진이면 시크바를 검은색 모드로 표시
            val ratio = bitmap.height.toFloat() / bitmap.width.toFloat()
            seekBarBlackMode.post((ratio < 1.00001F))
        }

    }

    /**
     * Leaves both modes, which drops isEditMode to false, resets the adjustment and renders with
     * NONE. It also returns to the first filter, hides every dot and hides the seek bar.
     */
    fun onClickEditCloseButton() {
        isFilterMode.value = false
        isAdjustmentMode.value = false
        adjustment.reset()
        adjustment.adjust(Adjustment.AdjustmentMode.NONE)
        selectedFilterItem.post(FilterItem.items[0])
        dotVisibilityLiveDatas.forEach { it.post(false) }
        seekBarMode.value = EditSeekBarMode.HIDE
    }

    fun onClickBackButton() {
        clickBackButton.value = Once(true)
    }

    fun onClickCameraButton() {
        clickCameraButton.value = Once(true)
    }

    fun onClickShareButton(view: View) {
        val context = view.context
        // Needs a current album item; a null one throws here.
        editService.sharePhotoWithPath(
            context,
            albumViewModel.currentAlbumItem.value!!.path
        )
    }

    fun onClickDeleteButton() {
        clickDeleteButton.value = Once(true)
    }

    fun onClickEditButton() {
        // Toggles filter mode only, the same as the filter button but without selecting a filter.
        isFilterMode.value = !isFilterMode.value!!
    }

    fun onClickFilterButton() {
        isFilterMode.value = !isFilterMode.value!!

        // Entering filter mode re-applies the selected filter at the stored LUT intensity,
        // converted to the seek bar scale.
        if(isFilterMode.value == true) {
            onClickItem(
                Adjustment.AdjustmentMode.LUT,
                selectedFilterItem.value!!,
                LutProcessing.convertFromNative(adjustment.setting.lutIntensity)
            )
        }
    }

    fun onClickAdjustmentButton() {
        isAdjustmentMode.value = !isAdjustmentMode.value!!
        // Entering adjustment mode opens brightness first.
        if(isAdjustmentMode.value == true) {
            onClickItem(
                Adjustment.AdjustmentMode.BRIGHTNESS
            )
        }

    }

    fun onClickSaveButton() {
        // isLoading is cleared after success or failure alike. Errors are logged, and the
        // disposable is kept so onCleared can drop it.
        isLoading.value = true
        val disposable =
            editService.savePhotoWithAdjustment(
                albumViewModel.currentAlbumItem.value!!.path,
                adjustment.setting
            )
                .doAfterTerminate {
                    isLoading.post(false)
                }
                .subscribe({

                }, {
                    logService.logException(it)
                })
        compositeDisposable += disposable
    }


    fun onClickBlurCloseButton() {
        // Passing -1 hides the blur dot and removes BLUR from activeMode before rendering with no
        // mode.
        processDotVisibilityAndActiveMode(Adjustment.AdjustmentMode.BLUR, -1)
        currentAdjustmentMode.value = Adjustment.AdjustmentMode.NONE
        adjustment.curMode = Adjustment.AdjustmentMode.NONE
        adjustment.adjust(Adjustment.AdjustmentMode.NONE)
    }

    fun onClickBlurSaveButton() {
        // Saving keeps any chosen blur in activeMode and does not re-render; only a NONE blur mode
        // is cleared.
        if(currentBlurMode.value == EditBlurMode.NONE) {
            processDotVisibilityAndActiveMode(Adjustment.AdjustmentMode.BLUR, -1)
        }
        currentAdjustmentMode.value = Adjustment.AdjustmentMode.NONE
        adjustment.curMode = Adjustment.AdjustmentMode.NONE
    }

    /**
     * Sets both the observed mode and adjustment.curMode first, so later seek bar events apply to
     * this mode. The args depend on the mode: LUT needs a FilterItem first, with an optional Int
     * intensity; BLUR takes an optional EditBlurMode.
     */
    fun onClickItem(mode: Adjustment.AdjustmentMode, vararg args: Any?) {
        currentAdjustmentMode.value = mode
        adjustment.curMode = mode
        when (mode) {
            Adjustment.AdjustmentMode.CUT -> {
                clickCutButton.value = Once(true)
            }
            Adjustment.AdjustmentMode.LUT -> {
                val item = args[0] as FilterItem
                // Intensity defaults to LutProcessing.DEFAULT_LUT when the caller passes none.
                val intensity = args.getOrNull(1) as? Int ?: LutProcessing.DEFAULT_LUT.toInt()

                selectedFilterItem.value = item

                // 이전과 같은 필터 선택 시 필터 활성/비활성 작업
                if (adjustment.lutItem == item) {
                    if (seekBarMode.value == EditSeekBarMode.ONEDIRECTION) {
                        seekBarMode.value = EditSeekBarMode.HIDE
                    } else {
                        seekBarMode.value = EditSeekBarMode.ONEDIRECTION
                    }
                } else {
                    seekBarMode.value = EditSeekBarMode.ONEDIRECTION
                }
                adjustment.changeSetting(mode, intensity, item)
                // The render runs here only when the progress already equals the intensity; this
                // branch leaves any other value to whatever reacts to seekBarProgress.
                if(seekBarProgress.value == intensity) {
                    adjustment.setupScript(mode)
                    adjustment.adjust(mode)
                }

                seekBarProgress.value = intensity
            }
            // Each two-way or one-way tool shows its stored native value converted to the seek bar
            // scale, without rendering.
            Adjustment.AdjustmentMode.BRIGHTNESS -> {
                seekBarMode.value = EditSeekBarMode.BIDIRECTION
                seekBarProgress.value = BrightnessProcessing.convertFromNative(adjustment.setting.brightnessValue)
            }
            Adjustment.AdjustmentMode.CONTRAST -> {
                seekBarMode.value = EditSeekBarMode.BIDIRECTION
                seekBarProgress.value = ContrastProcessing.convertFromNative(adjustment.setting.contrastValue)
            }
            Adjustment.AdjustmentMode.SHARPNESS -> {
                seekBarMode.value = EditSeekBarMode.ONEDIRECTION
                seekBarProgress.value = SharpnessProcessing.convertFromNative(adjustment.setting.sharpnessValue)
            }
            Adjustment.AdjustmentMode.SATURATION -> {
                seekBarMode.value = EditSeekBarMode.BIDIRECTION
                seekBarProgress.value = SaturationProcessing.convertFromNative(adjustment.setting.saturationValue)
            }
            Adjustment.AdjustmentMode.HIGHLIGHT -> {
                seekBarMode.value = EditSeekBarMode.ONEDIRECTION
                seekBarProgress.value = HighlightProcessing.convertFromNative(adjustment.setting.highlightValue)
            }
            Adjustment.AdjustmentMode.SHADOWREDUCTION -> {
                seekBarMode.value = EditSeekBarMode.ONEDIRECTION
                seekBarProgress.value = ShadowReductionProcessing.convertFromNative(adjustment.setting.shadowReductionValue)
            }
            Adjustment.AdjustmentMode.GRAIN -> {
                seekBarMode.value = EditSeekBarMode.ONEDIRECTION
                seekBarProgress.value = GrainProcessing.convertFromNative(adjustment.setting.grainValue)
            }
            Adjustment.AdjustmentMode.TEMPERATURE -> {
                seekBarMode.value = EditSeekBarMode.BIDIRECTION
                seekBarProgress.value = TemperatureProcessing.convertFromNative(adjustment.setting.temperatureValue)
            }
            Adjustment.AdjustmentMode.VIGNETTE -> {
                seekBarMode.value = EditSeekBarMode.ONEDIRECTION
                seekBarProgress.value = VignetteProcessing.convertFromNative(adjustment.setting.vignetteValue)
            }
            Adjustment.AdjustmentMode.BLUR -> {
                val blurMode = args.getOrNull(0) as? EditBlurMode
                // Without a blur mode the seek bar is hidden and nothing is rendered. LINEAR
                // stores 1 and RADIAL stores 0, and both show the dot because 0 counts as active.
                // NONE stores -1, which clears the dot.
                if(blurMode == null) {
                    seekBarMode.value = EditSeekBarMode.HIDE
                } else {
                    currentBlurMode.value = blurMode
                    when(blurMode) {
                        EditBlurMode.LINEAR -> {
                            adjustment.changeSetting(mode, 1)
                            processDotVisibilityAndActiveMode(mode, 0)
                        }
                        EditBlurMode.RADIAL -> {
                            adjustment.changeSetting(mode, 0)
                            processDotVisibilityAndActiveMode(mode, 0)
                        }
                        EditBlurMode.NONE -> {
                            adjustment.changeSetting(mode, -1)
                            processDotVisibilityAndActiveMode(mode, -1)
                        }
                    }
                    adjustment.setupScript(mode)
                    adjustment.adjust(mode)
                }
            }
            else -> {}
        }
    }

    /**
     * Deletes the file through editService and returns a new list without the first occurrence of
     * the item. It returns null if either argument is null, and albumViewModel's own list is not
     * changed here.
     */
    fun deleteAlbumItem(albumItems: List<AlbumItem>?, albumItem: AlbumItem?): List<AlbumItem>? {

        if (albumItems != null && albumItem != null) {
            editService.deleteImage(
                File(albumItem.path)
            )
            return albumItems.minus(albumItem)
        }
        return null
    }

    fun isFirstFilterItem(filterItem: FilterItem): Boolean {
        // Compares by reference, so an equal but separate FilterItem instance is not treated as
        // the first.
        return filterItem === FilterItem.items[0]
    }

    /**
     * Returns false after closing an open edit mode, and true when no edit mode was open.
     */
    override fun onBackPressed(): Boolean {
        if(isEditMode.value == true) {
            onClickEditCloseButton()
            return false
        }
        return true
    }

    enum class EditSeekBarMode {
        HIDE, BIDIRECTION, ONEDIRECTION
    }

    enum class EditBlurMode {
        NONE, RADIAL, LINEAR
    }

    companion object {
        /**
         * Bounds passed to decodeSampledBitmapFromPath for every decoded image.
         */
        private const val MAX_WIDTH = 1440
        private const val MAX_HEIGHT = 1080
    }
}
