/*
 * Exercises the camera screen end to end under Robolectric. It covers filters chosen by swipe and
 * from the list with their intensity, silhouette tabs and favourites, the sticker's gestures and
 * stored pose, tap focus and zoom, brightness, background mode, the first-use floating tutorial,
 * and the album, settings and back-press exits. Every test calls start first, which seeds the
 * tutorial preferences, grants permissions, builds CameraActivity and waits for a processed
 * preview frame; restart tears the activity down and builds it again so stored settings are read
 * anew. The gesture helpers build multi-pointer MotionEvents and idle the main looper after each
 * one. Assertions read the fragment's view model and binding, SettingUtil, the preferences and
 * CameraDevice's fields.
 */
package me.talvalio.sovs.view.camera

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import io.fotoapparat.hardware.CameraDevice
import io.fotoapparat.parameter.LensPosition
import io.reactivex.plugins.RxJavaPlugins
import me.talvalio.sovs.R
import me.talvalio.sovs.databinding.CameraBottomBinding
import me.talvalio.sovs.base.presentation.album.AlbumActivity
import me.talvalio.sovs.base.presentation.setting.SettingActivity
import me.talvalio.sovs.base.utils.SettingUtil
import me.talvalio.sovs.base.widget.FloatingTutorialView
import me.talvalio.sovs.base.widget.StickerView
import me.talvalio.sovs.data.SilhouetteItemImpl
import me.talvalio.sovs.view.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.syvifen.core.data.CameraPhase
import org.syvifen.core.data.FilterItem
import kotlin.math.abs

/** The camera screen's features, each from CameraActivity's start on the stand-in camera. */
@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The preferences file named after the package, where the screen's settings land; tests also
     * seed keys in it before start.
     */
    private val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    private lateinit var controller: ActivityController<CameraActivity>
    /**
     * These getters go through controller on every read, so after restart they reach the new
     * activity, fragment and binding rather than the destroyed ones.
     */
    private val fragment get() = controller.get().cameraFragment
    private val vm get() = fragment.mViewModel
    private val b get() = fragment.mBinding
    private val focusView get() = ((b.cameraBase.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
    private val preview get() = controller.get().preview

    /**
     * Writes tutorialSeen under REQUIRE_TUTORIAL and true under REQUIRE_BACKGROUND_TUTORIAL before
     * the activity exists, so the screen reads them when it is created; commit writes
     * synchronously.
     */
    private fun start(tutorialSeen: Boolean = true) {
        prefs.edit().putBoolean("REQUIRE_TUTORIAL", tutorialSeen).putBoolean("REQUIRE_BACKGROUND_TUTORIAL", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        controller = Robolectric.buildActivity(CameraActivity::class.java).setup()
        // Waits until a preview bitmap is shown and CameraDevice has counted a frame, so each test
        // begins on a live preview.
        assertTrue(idleUntil { preview != null && CameraDevice.frames > 0 })
    }

    private fun restart() {
        // start seeds the tutorial keys again with the default tutorialSeen = true.
        controller.pause().stop().destroy()
        start()
    }

    /**
     * p holds one x, y pair per pointer, so n = p.size / 2: four floats give two pointers, with
     * ids 0 and 1. Down time and event time are both the current uptime.
     */
    private fun ev(action: Int, vararg p: Float): MotionEvent {
        val n = p.size / 2
        val props = Array(n) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(n) { MotionEvent.PointerCoords().apply { x = p[2 * it]; y = p[2 * it + 1]; pressure = 1f; size = 1f } }
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    /**
     * Idling after every event lets each handler's posted work finish before the next event is
     * dispatched.
     */
    private fun touch(v: View, vararg events: MotionEvent) = events.forEach { v.dispatchTouchEvent(it); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Moves horizontally from (300, 300) through the half-way point to 300 + dx. For dx = 200 the
     * moves are at 400 and 500, and a positive dx goes right.
     */
    private fun swipe(v: View, dx: Float) = touch(v, ev(MotionEvent.ACTION_DOWN, 300f, 300f), ev(MotionEvent.ACTION_MOVE, 300f + dx / 2, 300f), ev(MotionEvent.ACTION_UP, 300f + dx, 300f))

    private fun tap(v: View, x: Float, y: Float) = touch(v, ev(MotionEvent.ACTION_DOWN, x, y), ev(MotionEvent.ACTION_UP, x, y))

    /**
     * Wraps the progress change in the listener's start and stop tracking calls, as a finger drag
     * would, so code that acts on stop sees the new value.
     */
    private fun drag(bar: SeekBar, value: Int) = shadowOf(bar).onSeekBarChangeListener.run {
        onStartTrackingTouch(bar)
        bar.progress = value
        onStopTrackingTouch(bar)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.click() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits for the RecyclerView to bind a holder at the position, since layout happens on later
     * looper passes, then returns that holder's item view.
     */
    private fun item(position: Int): View {
        val rv = b.cameraBottom.recyclerViewCamera
        assertTrue(idleUntil { rv.findViewHolderForAdapterPosition(position) != null })
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun items() = (b.cameraBottom.recyclerViewCamera.adapter as CameraAdapter).items

    // A point in the white band, which each look-up table here tints.
    private fun pixel() = preview!!.getPixel(600, 5)

    /**
     * Selecting the tab and then idling applies the tab listener's change to the list before the
     * test reads it.
     */
    private fun tab(i: Int) {
        b.cameraTab.tabLayoutSilhouette.getTabAt(i)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun filterBySwipeAndListWithIntensity() {
        start()
        val all = FilterItem.items
        // Swipe right from the default filter reaches the original (no look-up).
        swipe(focusView, 200f)
        assertEquals(all[0], vm.selectedFilterItem.value)
        // Waits for more than two further frames, so the pixel read next comes from a frame
        // processed after the swipe.
        val frames = CameraDevice.frames
        assertTrue(idleUntil { CameraDevice.frames > frames + 2 })
        val plain = pixel()
        // Each left swipe steps one filter forward, so two swipes take index 0 to index 2, and
        // that choice is also stored.
        swipe(focusView, -200f)
        swipe(focusView, -200f)
        assertEquals(all[2], vm.selectedFilterItem.value)
        assertEquals(all[2], SettingUtil.getSelectedFilterItem())
        // The list: a tap picks a filter, a second tap opens the intensity slider.
        b.cameraBottom.buttonFilter.click()
        assertEquals(all, items())
        item(5).click()
        assertEquals(all[5], vm.selectedFilterItem.value)
        item(5).click()
        assertEquals(View.VISIBLE, b.cameraFilter.root.visibility)
        drag(b.cameraFilter.seekBarFilterIntensity, 100)
        // At full intensity the table's tint pulls the pixel away from the unfiltered colour; the
        // check is polled because frames are processed alongside the main looper.
        assertTrue(idleUntil { !near(pixel(), plain) })
        drag(b.cameraFilter.seekBarFilterIntensity, 0)
        // The intensity is stored under the filter's text as a fraction: progress 0 gives 0f. The
        // pixel then returns to within near's default tolerance of 12 per channel.
        assertEquals(0f, prefs.getFloat(all[5].text, -1f))
        assertTrue(idleUntil { near(pixel(), plain) })
        // Slider values near the middle snap to 50.
        drag(b.cameraFilter.seekBarFilterIntensity, 52)
        assertEquals(0.5f, prefs.getFloat(all[5].text, -1f))
    }

    @Test
    fun silhouettesTabsPickFavouritesAndKeepPrevious() {
        // Both keys are set before start so the screen reads them on creation;
        // SETTING_MAINTAIN_PREVIOUS decides whether a pick survives the restarts below.
        prefs.edit().putBoolean("SETTING_AUTOFLOATING", true).putBoolean("SETTING_MAINTAIN_PREVIOUS", true).commit()
        start()
        b.cameraBottom.buttonSilhouette.click()
        // The list opens on silhouette array 1, which matches tab 1 being the selected tab.
        assertEquals(SilhouetteItemImpl.silhouetteArrays[1], items())
        // Too few favourites: the favourites tab is refused.
        tab(0)
        assertEquals(1, b.cameraTab.tabLayoutSilhouette.selectedTabPosition)
        tab(8)
        val selfie = SilhouetteItemImpl.silhouetteArrays[8]
        assertEquals(selfie, items())
        // Switching to tab 8 swaps in its list and picks its item 1.
        assertEquals(selfie[1], vm.selectedSilhouetteItem.value)
        item(3).click()
        assertEquals(selfie[3], vm.selectedSilhouetteItem.value)
        val sticker = b.cameraAdditive.stickerView
        assertTrue(idleUntil { sticker.visibility == View.VISIBLE && sticker.drawable != null })
        // A long click returns true when it is consumed. After the restart, tab 0 lists selfie[0]
        // and selfie[3], so item 3 was stored among the favourites.
        assertTrue(item(3).performLongClick())
        restart()
        // With SETTING_MAINTAIN_PREVIOUS on, the pick is restored on the new activity.
        assertEquals(selfie[3], vm.selectedSilhouetteItem.value)
        b.cameraBottom.buttonSilhouette.click()
        tab(0)
        assertEquals(listOf(selfie[0].resId, selfie[3].resId), items().map { (it as SilhouetteItemImpl).resId })
        tab(8)
        item(3).click()
        restart()
        assertEquals(selfie[3], vm.selectedSilhouetteItem.value)
        // Once it is turned off, the next restart no longer restores selfie[3].
        prefs.edit().putBoolean("SETTING_MAINTAIN_PREVIOUS", false).commit()
        restart()
        assertNotEquals(selfie[3], vm.selectedSilhouetteItem.value)
    }

    @Test
    fun stickerMovesScalesRotatesFlipsResetsAndIsStored() {
        start()
        b.cameraBottom.buttonSilhouette.click()
        tab(8)
        val s: StickerView = b.cameraAdditive.stickerView
        val x = s.x
        val y = s.y
        // A one-finger drag of (100, 50) moves the sticker by the same offsets, and the stored
        // point follows its new x and y.
        touch(s, ev(MotionEvent.ACTION_DOWN, 10f, 10f), ev(MotionEvent.ACTION_MOVE, 110f, 60f), ev(MotionEvent.ACTION_UP, 110f, 60f))
        assertTrue(idleUntil { s.x == x + 100 && s.y == y + 50 })
        assertEquals(s.x, SettingUtil.getPoint()!!.x)
        assertEquals(s.y, SettingUtil.getPoint()!!.y)
        idleFor(400)
        // Two fingers spread apart and turn: the sticker grows and rotates.
        touch(s, ev(MotionEvent.ACTION_DOWN, 100f, 100f), ev(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 100f, 300f, 100f))
        for (i in 1..6) touch(s, ev(MotionEvent.ACTION_MOVE, 100f, 100f, 300f + 40 * i, 100f + 30 * i))
        touch(s, ev(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 100f, 540f, 280f), ev(MotionEvent.ACTION_UP, 100f, 100f))
        assertTrue(s.scaleY > 1.2f)
        assertEquals(s.scaleY, SettingUtil.getScale())
        assertTrue(abs(s.rotation) > 5f)
        assertEquals(s.rotation, SettingUtil.getRotation())
        idleFor(400)
        // Two taps at one point make a double tap, which mirrors the sticker: scaleX turns
        // negative and the flip is stored.
        tap(s, 50f, 50f)
        tap(s, 50f, 50f)
        assertTrue(idleUntil { SettingUtil.getFlip() })
        assertTrue(s.scaleX < 0)
        // A double tap on the picked silhouette in the list resets the sticker.
        item(1).click()
        item(1).click()
        // The reset zeroes the rotation, sets both scales to 1 and clears the stored flip, while
        // the stored point stays at the sticker's position.
        assertTrue(idleUntil { s.rotation == 0f && s.scaleX == 1f && s.scaleY == 1f })
        assertEquals(0f, SettingUtil.getRotation())
        assertEquals(1f, SettingUtil.getScale())
        assertFalse(SettingUtil.getFlip())
        assertEquals(s.x, SettingUtil.getPoint()!!.x)
        // A picture that cannot be loaded is logged and reaches no global error handler.
        val errors = mutableListOf<Throwable>()
        // Collects any error RxJava cannot deliver. The handler is reset before the asserts, so a
        // failure does not leave it installed.
        RxJavaPlugins.setErrorHandler { errors += it }
        val logged = ShadowLog.getLogsForTag("Crashlytics").size
        // R.string.app_name names a string resource, not a picture, so loading it as a picture
        // fails.
        s.setItem(SilhouetteItemImpl(R.string.app_name), false)
        // Ends on the first new log line under the Crashlytics tag or the first undelivered Rx
        // error, whichever comes first.
        val done = idleUntil { ShadowLog.getLogsForTag("Crashlytics").size > logged || errors.isNotEmpty() }
        RxJavaPlugins.reset()
        assertTrue(done)
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun zoomReachesCameraAndTapFocuses() {
        start()
        // A tap with the filter list open only closes the list.
        b.cameraBottom.buttonFilter.click()
        tap(focusView, 200f, 300f)
        assertEquals(false, vm.isFilterOpen.value)
        // The first tap sends no focus request.
        assertTrue(CameraDevice.focusRequests.isEmpty())
        tap(focusView, 200f, 300f)
        // The second tap sends exactly one request, at the tapped x, and shows the zoom bar.
        assertEquals(200f, CameraDevice.focusRequests.single()!!.x)
        assertEquals(View.VISIBLE, b.seekBarZoom.visibility)
        drag(b.seekBarZoom, 40)
        // Progress 40 reaches the camera as zoom 0.4, which is the progress divided by 100.
        assertEquals(0.4f, CameraDevice.zoom)
    }

    @Test
    fun brightnessInMoreMenuReachesCamera() {
        start()
        b.cameraTop.buttonMore.click()
        b.cameraMore.containerBrightness.click()
        idleUntil { b.seekBarBrightness.visibility == View.VISIBLE }
        // The slider is the first child of the seekBarBrightness view.
        val bar = b.seekBarBrightness.getChildAt(0) as SeekBar
        // Setting progress directly calls onProgressChanged without the tracking calls that drag
        // sends.
        bar.progress = 80
        shadowOf(Looper.getMainLooper()).idle()
        // Both expected exposures fit (progress - 50) / 50 with 52 snapped to 50: 80 gives 30 / 50
        // = 0.6, and 52 gives 0.
        assertEquals(0.6f, CameraDevice.exposure, 1e-4f)
        bar.progress = 52
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0f, CameraDevice.exposure, 1e-4f)
    }

    @Test
    fun backgroundModeFixesFilteredPreviewAndCancelReturns() {
        start()
        // ACTION_DOWN alone on the label switches the phase; no up event is sent.
        touch(b.cameraBottom.textViewBackground, ev(MotionEvent.ACTION_DOWN, 5f, 5f))
        assertEquals(CameraPhase.BACKGROUND1, vm.cameraPhase.value)
        assertEquals(View.VISIBLE, b.cameraBottom.buttonFixed.visibility)
        b.cameraBottom.buttonFixed.click()
        // Glide sets the fixed frame from its own thread.
        assertTrue(idleUntil { vm.cameraPhase.value == CameraPhase.BACKGROUND2 && b.cameraAdditive.imageViewBackgroundPreview.drawable != null })
        val fixed = (b.cameraAdditive.imageViewBackgroundPreview.drawable as BitmapDrawable).bitmap
        val live: Bitmap = preview!!
        // The fixed frame is a copy of the filtered preview, turned upright.
        assertTrue(fixed !== live && fixed.height > fixed.width)
        // The same frame bound again stays usable.
        val shown = b.cameraAdditive.imageViewBackgroundPreview.drawable
        // Setting the same bitmap again makes the binding run a second time. The new drawable must
        // differ from the one shown, and neither bitmap may be recycled.
        vm.filteredPreviewBitmapHolder.value = vm.filteredPreviewBitmapHolder.value
        assertTrue(idleUntil { b.cameraAdditive.imageViewBackgroundPreview.drawable.let { it !== shown && (it as? BitmapDrawable)?.bitmap?.isRecycled == false } })
        assertFalse(vm.filteredPreviewBitmapHolder.value!!.isRecycled)
        // The bar binds before the view model is set.
        CameraBottomBinding.inflate(LayoutInflater.from(controller.get())).executePendingBindings()
        assertEquals(true, vm.isSilhouetteOpen.value)
        // Cancel returns to BACKGROUND1 and clears the fixed frame.
        b.buttonCancelBackground.click()
        assertEquals(CameraPhase.BACKGROUND1, vm.cameraPhase.value)
        assertNull(b.cameraAdditive.imageViewBackgroundPreview.drawable)
        touch(b.cameraBottom.textViewNormal, ev(MotionEvent.ACTION_DOWN, 5f, 5f))
        assertEquals(CameraPhase.NORMAL, vm.cameraPhase.value)
        // Switching to the front camera leaves background mode.
        touch(b.cameraBottom.textViewBackground, ev(MotionEvent.ACTION_DOWN, 5f, 5f))
        vm.mLastRotateTime = 0
        b.cameraTop.buttonRotation.click()
        assertEquals(CameraPhase.NORMAL, vm.cameraPhase.value)
        // The lens change is polled because it lands on later looper passes.
        assertTrue(idleUntil { CameraDevice.lens == LensPosition.Front })
    }

    @Test
    fun floatingTutorialOnFirstUseShowsAndGoesAwayWhenDone() {
        // REQUIRE_TUTORIAL starts false. Opening the silhouette list adds one FloatingTutorialView
        // to the root and sets the key to true.
        start(tutorialSeen = false)
        val root = b.root as ViewGroup
        b.cameraBottom.buttonSilhouette.click()
        // single fails if the root holds no tutorial view, or more than one.
        val tutorial = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<FloatingTutorialView>().single()
        assertTrue(prefs.getBoolean("REQUIRE_TUTORIAL", false))
        item(2).click()
        assertEquals(FloatingTutorialView.TutorialPhase.PHASE_SELECT_SILHOUETTE, tutorial.currentPhase)
        val s = tutorial.findSticker()
        // The phase is checked after each step. A drag and a horizontal pinch (span 200 to 440, no
        // turn) leave PHASE_SCALE, and a double tap leaves PHASE_FLIP. A second finger moving from
        // (200, 100) to (200, 160), a turn of about 31 degrees, leaves PHASE_ALERT.
        touch(s, ev(MotionEvent.ACTION_DOWN, 10f, 10f), ev(MotionEvent.ACTION_MOVE, 60f, 60f), ev(MotionEvent.ACTION_UP, 60f, 60f))
        idleFor(400)
        touch(s, ev(MotionEvent.ACTION_DOWN, 100f, 100f), ev(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 100f, 300f, 100f))
        for (i in 1..6) touch(s, ev(MotionEvent.ACTION_MOVE, 100f, 100f, 300f + 40 * i, 100f))
        touch(s, ev(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 100f, 540f, 100f), ev(MotionEvent.ACTION_UP, 100f, 100f))
        assertEquals(FloatingTutorialView.TutorialPhase.PHASE_SCALE, tutorial.currentPhase)
        idleFor(400)
        tap(s, 50f, 50f)
        tap(s, 50f, 50f)
        assertEquals(FloatingTutorialView.TutorialPhase.PHASE_FLIP, tutorial.currentPhase)
        idleFor(400)
        touch(s, ev(MotionEvent.ACTION_DOWN, 100f, 100f), ev(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 100f, 200f, 100f), ev(MotionEvent.ACTION_MOVE, 100f, 100f, 200f, 160f))
        assertEquals(FloatingTutorialView.TutorialPhase.PHASE_ALERT, tutorial.currentPhase)
        // Two clicks on the picked item bring the END phase.
        item(2).click()
        item(2).click()
        assertEquals(FloatingTutorialView.TutorialPhase.END, tutorial.currentPhase)
        // button_start comes from the base module's R; the click detaches the tutorial view and
        // clears the fragment's tutorial mode.
        tutorial.findViewById<View>(me.talvalio.sovs.base.R.id.button_start).click()
        assertNull(tutorial.parent)
        assertFalse(fragment.isTutorial)
        // Shown once only.
        b.cameraBottom.buttonSilhouette.click()
        b.cameraBottom.buttonSilhouette.click()
        assertEquals(0, (0 until root.childCount).count { root.getChildAt(it) is FloatingTutorialView })
    }

    /**
     * Searches the children in order, each child before its descendants, and returns the first
     * StickerView found.
     */
    private fun ViewGroup.findSticker(): StickerView = (0 until childCount).map { getChildAt(it) }
        .firstNotNullOf { it as? StickerView ?: (it as? ViewGroup)?.findSticker() }

    @Test
    fun albumAndSettingsOpenTheirActivitiesAndBackTwiceExits() {
        start()
        b.cameraTop.buttonAlbum.click()
        // nextStartedActivity takes the next started intent off the queue, so each check sees the
        // activity that its own click started.
        assertEquals(AlbumActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        b.cameraTop.buttonMore.click()
        b.cameraMore.containerSetting.click()
        assertEquals(SettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val activity = controller.get()
        val toasts = ShadowToast.shownToastCount()
        // The first back press only shows a toast; the second finishes the activity.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertTrue(ShadowToast.shownToastCount() > toasts)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
