/*
 * Runs the camera screen: it inflates the data-bound layout, sizes the preview and overlay views
 * from the screen metrics kept on SOVSApplication, and connects gestures, tabs and tutorials to an
 * activity-scoped CameraViewModel. Data flows one way. Input writes LiveData on the view model,
 * and observers registered in listenViewModel turn each change into an animation, a layout change
 * or a call on cameraService. The camera service is built in onActivityCreated, once the binding
 * exists, then resumed in onStart and paused in onStop, which also stops the Rx timers and hides
 * the seek bars. Back presses close the open background mode or panel, in a fixed order, before
 * exit is allowed.
 */
package me.talvalio.sovs.view.camera

import android.animation.Animator
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.AnimatorInflaterCompat

import com.google.android.material.tabs.TabLayout

import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.concurrent.thread
import kotlin.math.roundToInt

import me.talvalio.sovs.R
import me.talvalio.sovs.base.application.SOVSApplication
import me.talvalio.sovs.base.application.logService
import me.talvalio.sovs.base.application.sp
import me.talvalio.sovs.base.camera.CameraRootFragment
import me.talvalio.sovs.base.camera.utils.AnimUtil
import me.talvalio.sovs.base.data.SeekBarState
import me.talvalio.sovs.base.service.CameraServiceFotoapparatImpl
import me.talvalio.sovs.base.utils.getPixel
import me.talvalio.sovs.base.utils.setTextViewWithSeekBarThumb
import me.talvalio.sovs.base.utils.SettingUtil
import me.talvalio.sovs.base.utils.toast
import me.talvalio.sovs.base.utils.toastAlert
import me.talvalio.sovs.base.widget.FloatingBackgroundTutorialView
import me.talvalio.sovs.base.widget.FloatingTutorialView
import me.talvalio.sovs.base.widget.OnBackPressedListener
import me.talvalio.sovs.base.widget.OnSwipeTouchListener
import me.talvalio.sovs.base.widget.decoration.LinearItemDecoration
import me.talvalio.sovs.data.SilhouetteItemImpl
import me.talvalio.sovs.databinding.FragmentCameraBinding

import org.syvifen.core.common.CameraViewTouchListener
import org.syvifen.core.common.observeOnce
import org.syvifen.core.data.CameraPhase
import org.syvifen.core.data.CameraRatio
import org.syvifen.core.data.CameraRotation
import org.syvifen.core.data.FilterItem
import org.syvifen.core.data.SilhouetteItem

/**
 * Hosts the camera UI and answers back presses through OnBackPressedListener. onVolumeKeyDown is
 * public so hosting code can route a hardware key to a capture.
 */
class CameraFragment : CameraRootFragment(), OnBackPressedListener {

    private val TAG = CameraFragment::class.java.simpleName

    internal lateinit var mBinding: FragmentCameraBinding
    internal lateinit var mViewModel: CameraViewModel

    /**
     * Frame animation shown on the capture button when leaving normal mode. It is lazy, so
     * resources are only read on first use, while the fragment is attached.
     */
    private val cameraAnimToBackground: AnimationDrawable by lazy {
        resources.getDrawable(R.drawable.camera_normal_to_background) as AnimationDrawable
    }

    /**
     * Counterpart frame animation that returns the capture button to its normal look.
     */
    private val cameraAnimToNormal: AnimationDrawable by lazy {
        resources.getDrawable(R.drawable.camera_background_to_normal) as AnimationDrawable
    }

    private var isFirstCameraOn = true
    var isFirstCameraRotation = true

    /**
     * True while the exit toast is up. A back press while it is set makes onBackPressed return
     * true. A background thread clears it after 3000 ms.
     */
    private var isExitToastShowing: Boolean = false

    /************************ Lifecycle ************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtained from the activity's ViewModelProvider, so every caller asking from this
        // activity gets this same instance, and it outlives this fragment's view.
        mViewModel = ViewModelProviders.of(activity!!).get(CameraViewModel::class.java)
        // Registering the view model as a lifecycle observer passes this fragment's lifecycle
        // events to it.
        lifecycle.addObserver(mViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding to viewLifecycleOwner stops bound LiveData from updating views after the view is
        // destroyed, even while the fragment instance lives on.
        mBinding = FragmentCameraBinding.inflate(inflater, container, false).apply {
            vm = mViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Gives the preview container its SCREEN_WIDTH by CAMERA_VIEW_HEIGHT size. The overlays
        // placed in initViewLayouts are positioned against that same height.
        initCameraViewLayout()

        // Observers are registered before initSilhouetteTabLayout selects tab 1, so the tab index
        // that selection writes already has a listener.
        listenViewModel()
        initBottomSwipeTouchListener()
        initRecyclerView()
        initViewLayouts()
        initSilhouetteTabLayout()

        mBinding.cameraAdditive.stickerView.settingListener = StickerSettingListener()

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Created here rather than in onCreateView because the service attaches to
        // mBinding.cameraBase.root. This runs before onStart, which is the first place
        // cameraService is used.
        initCameraService()

        // On each system UI visibility change, the screen metrics are recomputed and the overlays
        // are repositioned without resetting the sticker. The recycler then gets a fresh adapter
        // holding the current item list, or an empty list when none is set.
        activity?.window?.decorView?.setOnSystemUiVisibilityChangeListener { _ ->
            SOVSApplication.instance.initLayoutCompanionVariables()
            initViewLayouts(true)

            CameraAdapter(mViewModel, viewLifecycleOwner).apply {
                items = mViewModel.currentAdapterItemList.value ?: listOf()
                notifyDataSetChanged()

            }.let { mBinding.cameraBottom.recyclerViewCamera.adapter = it }
        }
    }

    override fun onStart() {
        super.onStart()
        // cameraService already exists here because onActivityCreated runs first. The LiveData
        // observers that call it only dispatch once the view lifecycle is started.
        cameraService.onResume()
        // The original-resolution preference is re-read on every start, so a change made while
        // this fragment was stopped applies on return.
        cameraService.setOriginalCaptureResolution(sp.getBoolean("SETTING_ORIGINAL_RESOLUTION"))
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart. The dispose helpers below also hide the zoom bar and the filter
        // panel, so neither is left showing when the screen comes back.
        cameraService.onPause()
        disposeBackPressed()
        disposeZoomSeekBarAnims()
        disposeFilterSeekBarAnims()
    }

    /************************ Camera ************************/

    private fun initCameraService() {
        // A new CameraView and FocusView are made on each call, so the service gets fresh preview
        // views every time the activity is created.
        cameraService = CameraServiceFotoapparatImpl(
            SOVSApplication.instance,
            CameraView(context!!),
            FocusView(context!!)
        )

        // Preview gestures come back here: horizontal swipes cycle filters, a single tap closes an
        // open panel, and tap-to-focus shows the zoom bar and the focus ring.
        cameraService.initCameraService(
            mBinding.cameraBase.root as ViewGroup,
            object : CameraViewTouchListener {
                override fun onSwipeLeft() {
                    selectFilterSwipe(true)
                }

                override fun onSwipeRight() {
                    selectFilterSwipe(false)
                }

                override fun onSingleTapUp(): Boolean {
                    // The silhouette panel is checked first, so with both panels open only it
                    // closes. Returning true marks the tap as handled, and false lets it go on to
                    // normal handling.
                    when {
                        mViewModel.isSilhouetteOpen.value == true -> {
                            mViewModel.onClickSilhouetteButton(); return true
                        }
                        mViewModel.isFilterOpen.value == true -> {
                            mViewModel.onClickFilterButton(); return true
                        }
                    }

                    return false
                }

                override fun onTapFocus(x: Float, y: Float) {
                    showZoomSeekBar()
                    showFocusAnim(x, y)

                    // A focus tap also collapses the more container if it is open.
                    if (mViewModel.isMoreContainerOpen.value == true) mViewModel.isMoreContainerOpen.value =
                        false
                }
            }
        )
    }

    private fun disposeBackPressed() {
        mBackPressedDisposable?.dispose()
    }

    /**
     * Disposing stops the 1500 ms hide timer from showZoomSeekBar, so the bar is hidden here
     * directly, since no later tick would hide it.
     */
    private fun disposeZoomSeekBarAnims() {
        mZoomSeekBarDisposable?.dispose()
        mBinding.seekBarZoom.visibility = View.GONE
    }

    /**
     * Clears the filter subscriptions and hides the filter panel. It is internal so that observer
     * classes in this module can call it.
     */
    internal fun disposeFilterSeekBarAnims() {
        mFilterBindingDisposables.clear()
        mBinding.cameraFilter.root.visibility = View.GONE
    }

    /************************ Tutorial **************************/

    internal fun initFloatingTutorial() {
        // The preference works as an already-shown flag: once it is true, the tutorial is skipped.
        // It is written before the view is added, so the tutorial shows at most once per stored
        // preferences.
        if (sp.getBoolean("REQUIRE_TUTORIAL")) {
            return
        }
        sp.putBoolean("REQUIRE_TUTORIAL", true)
        // While isTutorial is true, onBackPressed returns true at once and no panel is closed.
        isTutorial = true
        // The recycler is passed both as a highlighted view and as the anchor, with the hide
        // container as the view to mask.
        val tutorialView = FloatingTutorialView(
            context!!,
            null,
            listOf(mBinding.cameraBottom.recyclerViewCamera),
            listOf(mBinding.cameraBottom.containerHideRecyclerView),
            mBinding.cameraBottom.recyclerViewCamera
        ).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            // The listener receives both the overlay and this fragment, so tutorial steps can
            // drive the camera screen.
            mListener = CameraTutorialListener(this, this@CameraFragment)
            // The overlay starts at currentPhase, so it matches the mode already shown.
            readyPhase(currentPhase)
        }
        (mBinding.root as ViewGroup).addView(tutorialView)
    }

    internal fun initFloatingBackgroundTutorial() {
        // Same show-once pattern as initFloatingTutorial, under its own preference key and its own
        // isBackgroundTutorial flag.
        if (sp.getBoolean("REQUIRE_BACKGROUND_TUTORIAL")) {
            return
        }
        sp.putBoolean("REQUIRE_BACKGROUND_TUTORIAL", true)
        isBackgroundTutorial = true
        val tutorialView = FloatingBackgroundTutorialView(
            context!!,
            null,
            listOf(mBinding.cameraBottom.recyclerViewCamera),
            listOf(mBinding.cameraBottom.containerHideRecyclerView),
            mBinding.cameraBottom.containerBottom,
            mBinding.cameraBottom.buttonFixed,
            mBinding.cameraBottom.buttonCapture
        ).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            mListener = object : FloatingBackgroundTutorialView.BackgroundTutorialViewListener {
                // Releasing and fixing both call onClickFixedButton, the same handler the fixed
                // button uses.
                override fun selectReleaseView() {
                    mViewModel.onClickFixedButton()
                }

                override fun selectFixView() {
                    mViewModel.onClickFixedButton()
                }

                override fun switchBackgroundMode() {
                }

                // Clearing isBackgroundTutorial is the only thing this fragment does when the
                // overlay reports it has closed.
                override fun closeTutorial() {
                    isBackgroundTutorial = false
                }

                // The tutorial's capture step runs the same capture path as the real capture
                // button.
                override fun selectCaptureView() {
                    mViewModel.onClickCaptureButton()
                }
            }

            readyPhase(currentPhase)
        }
        (mBinding.root as ViewGroup).addView(tutorialView)

    }

    /************************ View ************************/

    private fun initCameraViewLayout() {
        ConstraintLayout.LayoutParams(
            SOVSApplication.SCREEN_WIDTH,
            SOVSApplication.CAMERA_VIEW_HEIGHT
        ).also { mBinding.cameraBase.root.layoutParams = it }
    }

    private fun initRecyclerView() {
        mBinding.cameraBottom.recyclerViewCamera.apply {
            // Uses the layout manager held by the fragment, not a new one, each time the recycler
            // is set up.
            layoutManager = this@CameraFragment.mLayoutManager
            adapter = CameraAdapter(mViewModel, viewLifecycleOwner)
            addItemDecoration(LinearItemDecoration(this@CameraFragment.context!!, 0, 3))
        }
    }

    internal fun smoothSilhouetteItemScroll(item: SilhouetteItem) {
        // Looks the item up in the silhouette array for the current tab. When no tab index is set
        // yet, it uses tab 0.
        val index =
            SilhouetteItemImpl.silhouetteArrays[mViewModel.currentSilhouetteTabIndex.value ?: 0].indexOf(item)
        mBinding.cameraBottom.recyclerViewCamera.smoothScrollToPosition(index)
    }

    /**
     * fromCallback is true only from the system UI listener. That path keeps the sticker where the
     * user left it instead of resetting it to the ratio default.
     */
    private fun initViewLayouts(fromCallback: Boolean = false) {
        if (!fromCallback) {
            setSilhouetteStickerLayoutDefault()
        }

        mBinding.cameraAdditive.containerCameraView.layoutParams =
            ConstraintLayout.LayoutParams(
                SOVSApplication.SCREEN_WIDTH,
                SOVSApplication.CAMERA_VIEW_HEIGHT
            )

        // Puts the filter panel's top where the bottom hide band starts. For example,
        // CAMERA_VIEW_HEIGHT 1440 and BOTTOM_HIDE_VIEW_HEIGHT 120 give y = 1320.
        mBinding.cameraFilter.root.y =
            (SOVSApplication.CAMERA_VIEW_HEIGHT - SOVSApplication.BOTTOM_HIDE_VIEW_HEIGHT).toFloat()

        mBinding.cameraFilter.textViewFilterProgress.setTextViewWithSeekBarThumb(
            mBinding.cameraFilter.seekBarFilterIntensity
        )

        // Places the cancel-background button above the tab layout, with a further getPixel(40)
        // gap. Using the same 1320 band top and a 100 tab height, its y is 1220 minus
        // getPixel(40).
        mBinding.buttonCancelBackground.y =
            (SOVSApplication.CAMERA_VIEW_HEIGHT - SOVSApplication.BOTTOM_HIDE_VIEW_HEIGHT).toFloat() -
                    resources.getDimension(R.dimen.tabLayout_height) -
                    context!!.getPixel(40)

        val filterSeekBarHeight = resources.getDimension(R.dimen.filter_seekbar_height)
        val filterTextViewProgressHeight =
            resources.getDimension(R.dimen.filter_textview_progress_height)
        // Centres the filter seek bar and its progress label around the camera view's bottom edge.
        // With H 1440, label 40, bar 60 and hide 120, y = 1440 + (40 - 60 - 120) / 2 = 1370.
        mViewModel.filterSeekBarY.value =
            SOVSApplication.CAMERA_VIEW_HEIGHT.toFloat() +
                    (filterTextViewProgressHeight - filterSeekBarHeight - SOVSApplication.BOTTOM_HIDE_VIEW_HEIGHT) / 2f

        val zoomSeekBarHeight = resources.getDimension(R.dimen.zoom_seekbar_height)
        mViewModel.zoomSeekBarY.value =
            SOVSApplication.CAMERA_VIEW_HEIGHT - (zoomSeekBarHeight + SOVSApplication.BOTTOM_HIDE_VIEW_HEIGHT) / 2f
    }

    internal fun showSilhouetteSticker(item: SilhouetteItem) {
        mBinding.cameraAdditive.stickerView.run {
            // The item's isFirstItem result is passed to setItem as its second argument.
            setItem(item, item.isFirstItem())

            // Stored placement is restored only when auto-floating and maintain-previous are both
            // on, and isSelectedSilhouetteItem is false.
            if (sp.getBoolean("SETTING_AUTOFLOATING")
                && sp.getBoolean("SETTING_MAINTAIN_PREVIOUS")
                && !mViewModel.isSelectedSilhouetteItem
            ) {
                val point = SettingUtil.getPoint()
                val rotation = SettingUtil.getRotation()
                val flip = SettingUtil.getFlip()
                val scale = SettingUtil.getScale()

                // The position is skipped when SettingUtil has no point stored. Rotation, scale
                // and flip are restored regardless.
                if (point != null) restorePoint(point.x, point.y)
                restoreRotation(rotation)
                restoreScale(scale)
                restoreFlip(flip)
            }
        }
    }

    private fun setSilhouetteStickerLayoutDefault() {
        // Falls back to RATIO43 while no ratio has been set.
        mBinding.cameraAdditive.stickerView.resetVariables(mViewModel.cameraRatio.value ?: CameraRatio.RATIO43)
    }

    /************************ ViewModel ************************/

    private fun listenViewModel() = mViewModel.run {

        clickSettingButton.observeOnce(viewLifecycleOwner) {
            try {
                // Navigation exceptions are printed and ignored, so a failed navigate does not
                // crash the camera screen.
                findNavController().navigate(R.id.action_cameraFragment_to_settingActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        clickAlbumButton.observeOnce(viewLifecycleOwner) {
            try {
                findNavController().navigate(R.id.action_cameraFragment_to_albumActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The rotation, panel, phase and silhouette observers are separate classes. Each one gets
        // both the view model and this fragment so it can reach views and service helpers.
        cameraRotation.observe(viewLifecycleOwner, CameraRotationObserver(mViewModel, this@CameraFragment))
        isFilterOpen.observe(viewLifecycleOwner, BottomOpenFilterObserver(mViewModel, this@CameraFragment))
        isSilhouetteOpen.observe(viewLifecycleOwner, BottomOpenSilhouetteObserver(mViewModel, this@CameraFragment))

        // Opening and closing animate the same capture, filter, silhouette, fixed and fake-fixed
        // buttons with their labels, plus the mode container, recycler and hide container, over
        // anim_normal.
        isBottomOpen.observe(viewLifecycleOwner, Observer { isBottomOpen ->
            val views = arrayOf<View>(
                mBinding.cameraBottom.buttonCapture,
                mBinding.cameraBottom.buttonFilter,
                mBinding.cameraBottom.textViewFilter,
                mBinding.cameraBottom.buttonSilhouette,
                mBinding.cameraBottom.textViewSilhouette,
                mBinding.cameraBottom.buttonFixed,
                mBinding.cameraBottom.textViewFixed,
                mBinding.cameraBottom.buttonFakeFixed,
                mBinding.cameraBottom.textViewFakeFixed
            )
            val modeViews = arrayOf<View>(mBinding.cameraBottom.containerMode)
            if (isBottomOpen) {
                AnimUtil.startAnimBottomOpen(
                    mBinding.cameraBottom.recyclerViewCamera,
                    views,
                    modeViews,
                    resources.getInteger(R.integer.anim_normal).toLong(),
                    mBinding.cameraBottom.containerHideRecyclerView,
                    mBinding.cameraBottom.buttonCapture
                )
            } else {
                AnimUtil.startAnimBottomClose(
                    mBinding.cameraBottom.recyclerViewCamera,
                    views,
                    modeViews,
                    resources.getInteger(R.integer.anim_normal).toLong(),
                    mBinding.cameraBottom.containerHideRecyclerView,
                    mBinding.cameraBottom.buttonCapture
                )
            }
            return@Observer
        })
        cameraPhase.observe(viewLifecycleOwner, CameraPhaseObserver(mViewModel, this@CameraFragment))

        // Each ratio value plays the animation from the other ratio. Any value other than RATIO43
        // or RATIO11 leaves the layout unchanged.
        cameraRatio.observe(viewLifecycleOwner, Observer { cameraRatio ->
            when (cameraRatio) {
                CameraRatio.RATIO43 ->
                    AnimUtil.changeRatio11To43Animation(
                        mBinding.cameraTop,
                        mBinding.containerBottomHide,
                        mBinding.imageViewGridPreview,
                        mBinding.imageViewBackgroundModePreview,
                        mBinding.cameraAdditive.stickerView,
                        mViewModel
                    )
                CameraRatio.RATIO11 ->
                    AnimUtil.changeRatio43To11Animation(
                        mBinding.cameraTop,
                        mBinding.containerBottomHide,
                        mBinding.imageViewGridPreview,
                        mBinding.imageViewBackgroundModePreview,
                        mBinding.cameraAdditive.stickerView,
                        mViewModel
                    )
                else -> {
                }
            }
            return@Observer
        })

        filterProgressTextViewY.observe(viewLifecycleOwner, Observer {
            mBinding.cameraFilter.textViewFilterProgress.y = it
        })
        zoomSeekBarY.observe(viewLifecycleOwner, Observer {
            mBinding.seekBarZoom.y = it
        })

        selectedSilhouetteItem.observe(viewLifecycleOwner, CameraSilhouetteObserver(mViewModel, this@CameraFragment))
        // The flash state is sent to the service on every change, including the value present when
        // observation starts.
        isFlashMode.observe(viewLifecycleOwner, Observer { isFlashMode ->
            cameraService.toggleFlash(isFlashMode)
            return@Observer
        })

        // Every filter change, whether from a swipe, the list or restored state, goes through
        // selectFilterWith.
        selectedFilterItem.observe(viewLifecycleOwner, Observer {
            selectFilterWith(it)
            return@Observer
        })
        // Values near the midpoint snap to it. For example, 48 moves the seek bar to 50 and sets
        // intensity 0.5f, while 70 sets 0.7f and moves the label to the thumb.
        currentFilterIntensity.observe(viewLifecycleOwner, Observer { value ->
            if (value in 47..53 && value != 50) {
                mBinding.cameraFilter.seekBarFilterIntensity.progress = 50
                cameraService.setFilterIntensity(0.5f)
            } else {
                cameraService.setFilterIntensity(value.toFloat() / 100f)
                mBinding.cameraFilter.textViewFilterProgress.setTextViewWithSeekBarThumb(
                    mBinding.cameraFilter.seekBarFilterIntensity
                )
            }

            return@Observer
        })

        // A value near the midpoint snaps too. For example, 52 is rewritten to 50, and 50 is then
        // read back and sent to setBrightness. LiveData also re-delivers 50 to this observer,
        // which sets it again unchanged.
        currentBrightnessIntensity.observe(viewLifecycleOwner, Observer { value ->
            if (value in 47..53 && value != 50) {
                currentBrightnessIntensity.value = 50
            }
            cameraService.setBrightness(currentBrightnessIntensity.value ?: 50)
            return@Observer
        })

        // The more button turns to 90 degrees when the container opens and back to 0 when it
        // closes, over anim_short.
        isMoreContainerOpen.observe(viewLifecycleOwner, Observer { opened ->
            val duration = resources.getInteger(R.integer.anim_short).toLong()
            if (opened) mBinding.cameraTop.buttonMore.animate().rotation(90f).run {
                setDuration(duration)
                start()
            }
            else mBinding.cameraTop.buttonMore.animate().rotation(0f).run {
                setDuration(duration)
                start()
            }
        })

        // Each zoom value from the view model goes straight to the camera service.
        currentZoomValue.observe(viewLifecycleOwner, Observer { value -> cameraService.setZoom(value) })

        requestFilteredPreview.observeOnce(viewLifecycleOwner) {
            // The preview is captured synchronously and handed back to the view model.
            cameraService.capturePreviewImmediately().let {
                mViewModel.onResponseFilteredPreview(it)
            }
        }

        currentTimerText.observe(viewLifecycleOwner, Observer { text ->
            AnimUtil.changeTimerCount(
                text,
                mBinding.cameraAdditive.textViewTimerCount
            )
        })

        // Timer state and grid mode use shared observer objects instead of per-call lambdas.
        currentTimerState.observe(viewLifecycleOwner, TimerStateObserver)

        isGridMode.observe(viewLifecycleOwner, GridObserver)

        currentSilhouetteTabIndex.observe(viewLifecycleOwner, Observer { index ->
            selectSilhouetteTab(index)
        })

        // During the tutorial, when a reverse listener is set, a double tap also advances the
        // tutorial. The sticker is reset to the ratio default in either case.
        doubleTapSilhouetteItem.observeOnce(viewLifecycleOwner) {

            if (isTutorial && tutorialReverseListener != null) {
                tutorialReverseListener?.doubleClickSilhouetteItemInRecyclerView()
            }

            setSilhouetteStickerLayoutDefault()
        }

        notifyOrientationChanged.observe(viewLifecycleOwner, Observer {

            try{
                mBinding.cameraBottom.recyclerViewCamera.adapter?.notifyDataSetChanged()
            }catch (e : Exception){
                // Failures here are ignored
            }

        })

        // Moves the progress label back over the seek bar thumb whenever the filter panel's
        // visibility state changes.
        filterBindingVisibility.observe(viewLifecycleOwner, Observer {
            mBinding.cameraFilter.textViewFilterProgress.setTextViewWithSeekBarThumb(
                mBinding.cameraFilter.seekBarFilterIntensity
            )

            return@Observer
        })

        // The disposable returned by startCapture is stored in captureTimerDisposable.
        startCapture.observeOnce(viewLifecycleOwner) { param ->
            captureTimerDisposable = cameraService.startCapture(param)
        }

        captureProcessStart.observeOnce(viewLifecycleOwner) {
            // Capture start plays the flash overlay and starts the loading spinner, and
            // captureProcessEnd below stops it.
            AnimUtil.captureFlashAnimation(mBinding.cameraAdditive.viewCaptureFlash)
            mBinding.cameraAdditive.imageViewCaptureLoading.startAnim()
        }

        captureProcessEnd.observeOnce(viewLifecycleOwner) {
            AnimUtil.endCaptureLoadingAnimation(mBinding.cameraTop.buttonAlbum)
            mBinding.cameraAdditive.imageViewCaptureLoading.stopAnim()
        }

    }

    /************************ Interaction ************************/

    private fun selectFilterSwipe(isSwipeLeft: Boolean) {

        // Throws NullPointerException when no filter is selected, since there is no index to step
        // from.
        val selected = mViewModel.selectedFilterItem.value ?: throw NullPointerException()
        val list = FilterItem.items
        val index = list.indexOf(selected)
        // Left steps forward and right steps back, wrapping at both ends. With 5 filters, left
        // from index 4 gives 0 and right from 0 gives 4. The direction flag is set first so the
        // label animation moves the same way.
        val newIndex = if (isSwipeLeft) {
            mViewModel.filterAnimationDirection = true
            if (index == list.size - 1) 0 else index + 1
        } else {
            mViewModel.filterAnimationDirection = false
            if (index == 0) list.size - 1 else index - 1
        }
        mViewModel.selectedFilterItem.value = list[newIndex]
        // The new filter is saved through SettingUtil as well as set on the view model.
        SettingUtil.updateSelectedFilterItem(list[newIndex])
    }

    private fun selectFilterWith(filterItem: FilterItem) {
        // Each filter keeps its own intensity under its text as the key. A stored 0.75 becomes 75
        // below.
        val savedIntensity = sp.getFloat(filterItem.text)
        cameraService.setFilter(filterItem)

        // The first item gets no intensity and hides the panel instead. Both paths are posted to
        // the seek bar's queue, so they run after the current call.
        if (!filterItem.isFirstItem()) {
            mBinding.cameraFilter.seekBarFilterIntensity.post {
                mViewModel.currentFilterIntensity.value = (savedIntensity * 100f).roundToInt()
            }
        } else {
            mBinding.cameraFilter.seekBarFilterIntensity.post {
                mBinding.cameraFilter.root.visibility = View.GONE
            }
        }

        try {
            // The list scrolls only while the filter panel is open. Any exception is logged, not
            // thrown.
            if (mViewModel.isFilterOpen.value == true) mBinding.cameraBottom.recyclerViewCamera.smoothScrollToPosition(
                FilterItem.items.indexOf(filterItem)
            )
        } catch (e: Exception) {
            logService.logException(e)
        }

        // Uses the last direction set. Selections that do not come from a swipe reuse whatever
        // direction the previous swipe left.
        AnimUtil.startAnimFilterTextView(
            mBinding.cameraAdditive.textViewFilterAnimation,
            mViewModel.filterAnimationDirection,
            resources.getDimension(R.dimen.filterAnimTextViewWidth).toInt()
        )
    }

    /**
     * Swaps the matching frame animation onto the capture button and starts it. toOriginal chooses
     * the return-to-normal animation.
     */
    private fun startCameraAnim(toOriginal: Boolean) {
        if (toOriginal) {
            mBinding.cameraBottom.buttonCapture.setImageDrawable(cameraAnimToNormal)
            cameraAnimToNormal.start()
        } else {
            mBinding.cameraBottom.buttonCapture.setImageDrawable(cameraAnimToBackground)
            cameraAnimToBackground.start()
        }
    }

    /**
     * All four bottom views share the same swipe rules. Swipes are ignored while the filter or
     * silhouette panel is open, or while the front camera is active.
     */
    private fun initBottomSwipeTouchListener() {

        mBinding.cameraBottom.containerBottom.setOnTouchListener(object :
            OnSwipeTouchListener(context!!) {
            override fun onSwipeLeft() {
                if (mViewModel.isFilterOpen.value == true || mViewModel.isSilhouetteOpen.value == true) return
                if (mViewModel.cameraRotation.value == CameraRotation.FRONT) return
                // Left swipe only moves from NORMAL to BACKGROUND1. Any other phase is left alone.
                if (mViewModel.cameraPhase.value == CameraPhase.NORMAL) mViewModel.cameraPhase.value = CameraPhase.BACKGROUND1
            }

            override fun onSwipeRight() {
                if (mViewModel.isFilterOpen.value == true || mViewModel.isSilhouetteOpen.value == true) return
                if (mViewModel.cameraRotation.value == CameraRotation.FRONT) return
                // Right swipe forces NORMAL from any phase.
                mViewModel.cameraPhase.value = CameraPhase.NORMAL
            }
        })

        mBinding.cameraBottom.containerMode.setOnTouchListener(object :
            OnSwipeTouchListener(context!!) {
            override fun onSwipeLeft() {
                if (mViewModel.isFilterOpen.value == true || mViewModel.isSilhouetteOpen.value == true) return
                if (mViewModel.cameraRotation.value == CameraRotation.FRONT) return
                if (mViewModel.cameraPhase.value == CameraPhase.NORMAL) mViewModel.cameraPhase.value = CameraPhase.BACKGROUND1
            }

            override fun onSwipeRight() {
                if (mViewModel.isFilterOpen.value == true || mViewModel.isSilhouetteOpen.value == true) return
                if (mViewModel.cameraRotation.value == CameraRotation.FRONT) return
                mViewModel.cameraPhase.value = CameraPhase.NORMAL
            }
        })

        mBinding.cameraBottom.textViewNormal.setOnTouchListener(object :
            OnSwipeTouchListener(context!!) {
            // Touch-down on the mode labels acts as a click, while swipes on them still switch
            // modes.
            override fun onDown() {
                mViewModel.onClickNormalText()
            }

            override fun onSwipeLeft() {
                if (mViewModel.isFilterOpen.value == true || mViewModel.isSilhouetteOpen.value == true) return
                if (mViewModel.cameraRotation.value == CameraRotation.FRONT) return
                if (mViewModel.cameraPhase.value == CameraPhase.NORMAL) mViewModel.cameraPhase.value = CameraPhase.BACKGROUND1
            }

            override fun onSwipeRight() {
                if (mViewModel.isFilterOpen.value == true || mViewModel.isSilhouetteOpen.value == true) return
                if (mViewModel.cameraRotation.value == CameraRotation.FRONT) return
                mViewModel.cameraPhase.value = CameraPhase.NORMAL
            }
        })

        mBinding.cameraBottom.textViewBackground.setOnTouchListener(object :
            OnSwipeTouchListener(context!!) {
            override fun onDown() {
                mViewModel.onClickBackgroundText()
            }

            override fun onSwipeLeft() {
                if (mViewModel.isFilterOpen.value == true || mViewModel.isSilhouetteOpen.value == true) return
                if (mViewModel.cameraRotation.value == CameraRotation.FRONT) return
                if (mViewModel.cameraPhase.value == CameraPhase.NORMAL) mViewModel.cameraPhase.value = CameraPhase.BACKGROUND1
            }

            override fun onSwipeRight() {
                if (mViewModel.isFilterOpen.value == true || mViewModel.isSilhouetteOpen.value == true) return
                if (mViewModel.cameraRotation.value == CameraRotation.FRONT) return
                mViewModel.cameraPhase.value = CameraPhase.NORMAL
            }
        })
    }

    private fun showZoomSeekBar() {
        mZoomSeekBarDisposable?.dispose()
        mBinding.seekBarZoom.visibility = View.VISIBLE
        // Ticks every 1500 ms on the main thread. The bar is hidden only on a tick where the zoom
        // bar is not being scrolled, and the timer keeps running until the next focus tap or
        // onStop disposes it.
        mZoomSeekBarDisposable = Observable.interval(1500L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (mViewModel.currentZoomSeekBarState.value == SeekBarState.NONSCROLL) {
                    mBinding.seekBarZoom.visibility = View.GONE
                }
            }
    }

    /**
     * One animator instance is reused for every focus tap. It is cancelled and restarted, not
     * recreated.
     */
    private val mFocusAnimator: Animator by lazy {
        AnimatorInflaterCompat.loadAnimator(context, R.animator.focus_outer)
    }

    private fun showFocusAnim(x: Float, y: Float) {
        mFocusAnimator.cancel()
        mBinding.cameraAdditive.imageViewFocusAnim.apply {
            // Centres the ring on the tap. A 100 px wide view tapped at (300, 500) goes to (250,
            // 450). Integer halving means a width of 101 also uses 50.
            val halfSquareSize = (width / 2).toFloat()
            this.x = x - halfSquareSize
            this.y = y - halfSquareSize

        }.let { view ->
            mFocusAnimator.apply {
                setTarget(mBinding.cameraAdditive.imageViewFocusAnim)
                start()
            }
        }
    }

    //FUNC - 핸드폰 뒤로가기 버튼이 눌렸을 때에 대한 interface
    override fun onBackPressed(): Boolean {

        // While the tutorial runs, back presses return true before any panel is checked.
        if(isTutorial) return true

        // Background mode is cancelled first, then the silhouette panel, then the filter panel.
        // Each case handles one press and returns false.
        return if (mViewModel.cameraPhase.value == CameraPhase.BACKGROUND2) {
            mViewModel.onClickCancelBackgroundButton()
            false
        } else if (mViewModel.isSilhouetteOpen.value == true) {
            mViewModel.onClickSilhouetteButton()
            false
        } else if (mViewModel.isFilterOpen.value == true) {
            mViewModel.onClickFilterButton()
            false
        } else if (!isExitToastShowing) {
            isExitToastShowing = true
            context?.let {
                val message = resources.getString(R.string.exit_message)
                it.toast(message)
            }

            // The flag is cleared on a plain thread after 3000 ms, so a second press within that
            // window returns true.
            thread {
                Thread.sleep(3000)
                isExitToastShowing = false
            }

            false
        } else {
            true
        }
    }

    fun onVolumeKeyDown() {
        // The volume key takes the same capture path as the on-screen button.
        mViewModel.onClickCaptureButton()
    }


    /**
     * Tab to go back to when the favourites tab is refused. It starts at 1 to match the tab chosen
     * in initSilhouetteTabLayout.
     */
    var prevTab = 1

    private var onTabSelectedListener: TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> =
        object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // TabLayout reports the unselected tab before the newly selected one, so prevTab
                // holds the tab being left.
                prevTab = tab!!.position
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

                // The favourites tab (position 0) is refused while the favourites data has one
                // entry or none. An alert is shown instead.
                if (tab != null && tab.position == 0
                    && SilhouetteItemImpl.silhouetteArrayFavoriteData.size <= 1
                ) {

                    val message = context?.getString(R.string.favourite_alert)
                    context?.let { message?.let { text -> it.toastAlert(text) } }

                    // The listener is detached while the previous tab is reselected, so that
                    // select() does not run this callback again, and then it is reattached.
                    mBinding.cameraTab.tabLayoutSilhouette.removeOnTabSelectedListener(this)
                    mBinding.cameraTab.tabLayoutSilhouette.getTabAt(prevTab)?.select()
                    mBinding.cameraTab.tabLayoutSilhouette.addOnTabSelectedListener(this)
                    return
                }
                // The new index reaches setCurrentSilhouetteItems through the
                // currentSilhouetteTabIndex observer.
                mViewModel.currentSilhouetteTabIndex.value = tab?.position

            }
        }

    private fun initSilhouetteTabLayout() {
        mBinding.cameraTab.tabLayoutSilhouette.addOnTabSelectedListener(onTabSelectedListener)
        // Selects tab 1 by default. This writes the initial silhouette tab index through
        // onTabSelected.
        mBinding.cameraTab.tabLayoutSilhouette.getTabAt(1)?.select()
    }

    private fun selectSilhouetteTab(index: Int) {
        // Loads the silhouette items for the given tab, passing true as the second argument.
        mViewModel.setCurrentSilhouetteItems(index, true)
    }
}
