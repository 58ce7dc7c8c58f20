/*
 * Runs the camera screen's view animations: the capture flash, the album button fade, the filter
 * name sweep, the bottom panel opening and closing, the mode label switch, the timer count blink,
 * and the 4:3 and 1:1 ratio changes. Most methods start ViewPropertyAnimator or ObjectAnimator
 * runs on the views passed in and return at once. Delayed steps are scheduled with RxJava timers
 * that resume on the Android main thread. The one singleton holds state across calls: the first
 * filter text call is skipped, and the filter animators from an earlier call are cancelled. The
 * ratio methods also write the zoom seek bar position into the view model and trigger the top
 * button icon swap.
 */
package me.talvalio.sovs.base.camera.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.SOVSApplication
import me.talvalio.sovs.base.application.SOVSApplication.Companion.BOTTOM_HIDE_VIEW_HEIGHT
import me.talvalio.sovs.base.application.SOVSApplication.Companion.CAMERA_VIEW_HEIGHT
import me.talvalio.sovs.base.application.SOVSApplication.Companion.SCREEN_WIDTH
import me.talvalio.sovs.base.application.SOVSApplication.Companion.TOP_HIDE_VIEW_HEIGHT
import me.talvalio.sovs.base.camera.CameraViewModelContract
import me.talvalio.sovs.base.databinding.CameraTopBinding
import me.talvalio.sovs.base.widget.StickerView
import me.talvalio.sovs.base.widget.interpolator.FilterTextInterpolator

import org.syvifen.core.data.CameraRatio

object AnimUtil {
    private var mCaptureAnimSet: AnimatorSet? = null

    fun captureFlashAnimation(view: View) {
        // The view is shown at once, and a 200 ms Single timer hides it again on the main thread,
        // so the flash lasts about 200 ms whatever else is running.
        view.visibility = View.VISIBLE
        Single.timer(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                view.visibility = View.GONE
            }
    }

    /**
     * Fades the album button to alpha 0 over 200 ms, then back to 1 over 200 ms, giving a 400 ms
     * blink.
     */
    fun endCaptureLoadingAnimation(albumButton: ImageButton) {
        val animator = albumButton.animate().alpha(0f)
        animator.duration = 200
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                val alphaAnim = albumButton.animate().alpha(1f)
                alphaAnim.duration = 200
                // animate() hands back the same ViewPropertyAnimator for a view, and its listener
                // stays attached. Without clearing it here, the fade-in's own end would call this
                // listener again and the blink would repeat without end.
                alphaAnim.setListener(null)
                alphaAnim.start()
            }
        })
        animator.start()
    }

    /**
     * Consulted and cleared only by startAnimFilterTextView. After the first call it stays false
     * for the life of the singleton.
     */
    private var isFirstFilterTextAnim = true
    /**
     * Holds the sweep started by the latest call, so the next call can cancel it before starting
     * its own. After each full call it holds one animator.
     */
    private var mFilterTextAnimatorList: MutableList<ValueAnimator> = ArrayList()

    fun startAnimFilterTextView(textView: TextView, isLeftAnim: Boolean, textWidth: Int) {
        // The very first call is skipped without showing the text
        if (isFirstFilterTextAnim) {
            isFirstFilterTextAnim = false
            return
        }
        // Cancelling first means a quick second filter change restarts the sweep from its edge,
        // rather than two animators writing textView.x at the same time.
        for (animator in mFilterTextAnimatorList) {
            animator.cancel()
        }
        mFilterTextAnimatorList.clear()
        textView.visibility = View.VISIBLE

        val startX: Float
        val endX: Float

        // A left sweep starts just past the right edge and ends fully off the left edge. For
        // example, with SCREEN_WIDTH 1080 and textWidth 200 it goes from 1080 to -200; a right
        // sweep goes from -200 to 1080.
        startX = if (isLeftAnim) {
            SCREEN_WIDTH.toFloat()
        } else {
            0f - textWidth
        }

        endX = if (isLeftAnim) {
            0f - textWidth
        } else {
            SCREEN_WIDTH.toFloat()
        }

        // x is set before start so the text does not flash at its old spot before the first
        // animation frame.
        textView.x = startX

        val animator =
            ValueAnimator.ofFloat(startX, endX)
        // 10 * 70 gives a 700 ms sweep.
        animator.setDuration(10 * 70L)
        animator.addUpdateListener { animation ->
            textView.x =
                animation.animatedValue as Float
        }
        animator.interpolator = FilterTextInterpolator(0.1f)
        mFilterTextAnimatorList.add(animator)
        animator.start()
    }

    /**
     * Closes the bottom panel. It fades the list out, returns the capture button to full size and
     * both view groups to translationY 0, and grows hideView back in. Each part runs for
     * animDuration.
     */
    fun startAnimBottomClose(
        recyclerView: RecyclerView,
        translateHalfViews: Array<View>,
        translateSelfViews: Array<View>,
        animDuration: Long,
        hideView: View,
        captureButton: View?
    ) {
        val animator = recyclerView.animate().alpha(0f)
        animator.duration = animDuration
        animator.interpolator = DecelerateInterpolator()
        animator.start()

        // captureButton may be null, in which case only the other views animate.
        captureButton?.animate()?.scaleX(1f)?.scaleY(1f)?.apply {
            duration = animDuration
            start()
        }

        for (view in translateHalfViews) {
            val t = view.animate().translationY(0f)
            t.duration = animDuration
            t.start()
        }
        for (view in translateSelfViews) {
            val t = view.animate().translationY(0f)
            t.duration = animDuration
            t.interpolator = DecelerateInterpolator()
            t.start()
        }

        // hideView is collapsed first and then scaled back to 1 below. Its height is fixed at half
        // of BOTTOM_CONTAINER_HEIGHT; for example, with 400 it is 200 px.
        hideView.scaleY = 0f
        val params = hideView.layoutParams as ConstraintLayout.LayoutParams
        params.height = SOVSApplication.BOTTOM_CONTAINER_HEIGHT / 2

        hideView.layoutParams = params
        // The pivot equals the new height, so the scale grows from hideView's bottom edge upward.
        hideView.pivotY = SOVSApplication.BOTTOM_CONTAINER_HEIGHT / 2f

        val hideViewScaleY = hideView.animate().scaleY(1f)
        hideViewScaleY.duration = animDuration
        hideViewScaleY.start()
    }

    /**
     * Reverses startAnimBottomClose. The list fades in, the capture button shrinks to 0.7, and
     * hideView scales from 1 to 0 about the pivot left by the last close.
     */
    fun startAnimBottomOpen(
        recyclerView: RecyclerView,
        translateHalfViews: Array<View>,
        translateSelfViews: Array<View>,
        animDuration: Long,
        hideView: View,
        captureButton: View?
    ) {
        val animator = recyclerView.animate().alpha(1f)
        animator.duration = animDuration
        animator.interpolator = DecelerateInterpolator()
        animator.start()
        captureButton?.animate()?.scaleX(0.7f)?.scaleY(0.7f)?.apply {
            duration = animDuration
            start()
        }
        for (view in translateHalfViews) {
            // These views move down by a quarter of the container height. With
            // BOTTOM_CONTAINER_HEIGHT 400 that is 100 px; close brings them back to 0.
            val t = view.animate().translationY(SOVSApplication.BOTTOM_CONTAINER_HEIGHT / 4f)
            t.duration = animDuration
            t.start()
        }
        for (view in translateSelfViews) {
            // Each of these views moves down by its own measured height, so each one slides just
            // out of its own place. A view not yet laid out has height 0 and does not move.
            val t = view.animate().translationY(view.height.toFloat())
            t.duration = animDuration
            t.start()
        }

        hideView.scaleY = 1f
        val hideViewScaleY = hideView.animate().scaleY(0f)
        hideViewScaleY.duration = animDuration
        hideViewScaleY.start()
    }

    /**
     * Slides the mode strip so the background label lands where the normal label stood. For
     * example, normal at x 100 and background at x 300 give translationX -200. The normal label
     * fades to the inactive color and the background label to the active color.
     */
    fun startAnimNormalToBackground(
        containerMode: View,
        textViewBackground: TextView,
        textViewNormal: TextView
    ) {
        val deltaX = textViewBackground.x - textViewNormal.x
        val resources = containerMode.context.resources
        val duration = resources.getInteger(R.integer.anim_mode_change).toLong()

        val modeAnim = containerMode.animate().translationX(-deltaX)
        modeAnim.duration = duration
        modeAnim.interpolator = AccelerateInterpolator()
        modeAnim.start()

        // ObjectAnimator.ofArgb exists only from API 21. Older devices get the final colors at
        // once without a fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val textNormalColor =
                ObjectAnimator.ofArgb(
                    textViewNormal,
                    "textColor",
                    textViewNormal.currentTextColor,
                    resources.getColor(R.color.colorTextInactive)
                )
            textNormalColor.setDuration(duration)
            textNormalColor.start()

            val textBackgroundColor = ObjectAnimator.ofArgb(
                textViewBackground, "textColor",
                textViewBackground.currentTextColor,
                resources.getColor(R.color.colorTextModeActive)
            )
            textBackgroundColor.setDuration(duration)
            textBackgroundColor.start()
        } else {
            textViewNormal.setTextColor(resources.getColor(R.color.colorTextInactive))
            textViewBackground.setTextColor(resources.getColor(R.color.colorTextModeActive))
        }
    }

    /**
     * Undoes startAnimNormalToBackground. The strip goes back to translationX 0, the normal label
     * takes the active color and the background label the inactive color, over the same
     * anim_mode_change duration.
     */
    fun startAnimBackgroundToNormal(
        containerMode: View,
        textViewBackground: TextView,
        textViewNormal: TextView
    ) {
        val resources = containerMode.context.resources
        val duration = resources.getInteger(R.integer.anim_mode_change).toLong()
        val modeAnim = containerMode.animate().translationX(0f)
        modeAnim.duration = duration
        modeAnim.interpolator = AccelerateInterpolator()
        modeAnim.start()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val textNormalAnimator =
                ObjectAnimator.ofArgb(
                    textViewNormal,
                    "textColor",
                    textViewNormal.currentTextColor,
                    resources.getColor(R.color.colorTextModeActive)
                )
            textNormalAnimator.setDuration(duration)
            textNormalAnimator.start()
            val textBackgroundAnimator = ObjectAnimator.ofArgb(
                textViewBackground, "textColor",
                textViewBackground.currentTextColor,
                resources.getColor(R.color.colorTextInactive)
            )
            textBackgroundAnimator.setDuration(duration)
            textBackgroundAnimator.start()
        } else {
            textViewNormal.setTextColor(resources.getColor(R.color.colorTextModeActive))
            textViewBackground.setTextColor(resources.getColor(R.color.colorTextInactive))
        }
    }

    /**
     * Fades the four top buttons out over half of anim_normal. After that same delay it swaps
     * their icons to suit the current ratio and fades them back in. For example, an anim_normal of
     * 300 gives 150 ms out and 150 ms in.
     */
    private fun toggleTopButtonsImage(cameraTop: CameraTopBinding, mViewModel: CameraViewModelContract) {
        val duration = (cameraTop.root.resources
            .getInteger(R.integer.anim_normal) / 2).toLong()
        val buttons = arrayOf(
            cameraTop.buttonAlbum, cameraTop.buttonMore,
            cameraTop.buttonRatio, cameraTop.buttonRotation
        )
        for (button in buttons) {
            val animator = button.animate().alpha(0f)
            animator.duration = duration
            animator.start()
        }
        Single.timer(duration, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                if (mViewModel.cameraRatio.value === CameraRatio.RATIO43) {
                    cameraTop.buttonAlbum.setImageResource(R.drawable.album_white)
                    cameraTop.buttonMore.setImageResource(R.drawable.more_white)
                    cameraTop.buttonRatio.setImageResource(R.drawable.rectangle_white)
                    cameraTop.buttonRotation.setImageResource(R.drawable.rotation_white)
                } else if (mViewModel.cameraRatio.value === CameraRatio.RATIO11) {
                    cameraTop.buttonAlbum.setImageResource(R.drawable.album)
                    cameraTop.buttonMore.setImageResource(R.drawable.more)
                    cameraTop.buttonRatio.setImageResource(R.drawable.square)
                    cameraTop.buttonRotation.setImageResource(R.drawable.rotation)
                }
                for (button in buttons) {
                    val alphaAnim = button.animate().alpha(1f)
                    alphaAnim.duration = duration
                    alphaAnim.start()
                }
            }
    }

    /**
     * time only gates the blink: zero or less returns without animating, and the text itself is
     * not changed here.
     */
    fun changeTimerCount(time: Int, textViewTimerCount: TextView) {
        if (time <= 0) {
            return
        }
        // With one value, ofFloat animates from the view's current alpha to 1.
        val showAnim = ObjectAnimator.ofFloat(textViewTimerCount, "alpha", 1f)
        showAnim.duration = 300
        val hideAnim =
            ObjectAnimator.ofFloat(textViewTimerCount, "alpha", 0f)
        hideAnim.startDelay = 300
        hideAnim.duration = 300
        val set = AnimatorSet()
        // Played one after the other, the 300 ms fade-in, the 300 ms delay and the 300 ms fade-out
        // make a 900 ms blink.
        set.playSequentially(showAnim, hideAnim)
        set.start()
    }

    /**
     * Switches from 4:3 to 1:1. Top and bottom covers grow over the preview, and the grid and
     * background previews squash to 0.75 height. The zoom bar position is updated, and the sticker
     * may be moved vertically.
     */
    fun changeRatio43To11Animation(
        cameraTop: CameraTopBinding,
        containerBottomHide: View,
        imageViewGridPreview: ImageView,
        imageViewBackgroundModePreview: ImageView,
        stickerView: StickerView,
        mViewModel: CameraViewModelContract
    ) {
        val resources = cameraTop.root.resources
        val duration: Long = resources.getInteger(R.integer.anim_normal).toLong()
        // The top cover starts collapsed at TOP_HIDE_VIEW_HEIGHT with pivot 0, so it grows down
        // from its top edge.
        cameraTop.containerTopHide.scaleY = 0f

        var param = cameraTop.containerTopHide.layoutParams
        param.height = TOP_HIDE_VIEW_HEIGHT
        cameraTop.containerTopHide.layoutParams = param
        cameraTop.containerTopHide.pivotY = 0f

        val topAnim = cameraTop.containerTopHide.animate().scaleY(1f)
        topAnim.duration = duration
        topAnim.start()

        containerBottomHide.scaleY = 0f
        param = containerBottomHide.layoutParams
        param.height = BOTTOM_HIDE_VIEW_HEIGHT
        // The pivot at the full height makes the bottom cover grow upward from its bottom edge.
        containerBottomHide.pivotY = BOTTOM_HIDE_VIEW_HEIGHT.toFloat()
        containerBottomHide.layoutParams = param
        val bottomAnim = containerBottomHide.animate().scaleY(1f)
        bottomAnim.duration = duration
        // Starting the icon swap when the bottom cover starts lets the buttons change over the
        // same duration. This listener stays on the view's animator until
        // changeRatio11To43Animation sets its own.
        bottomAnim.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                toggleTopButtonsImage(cameraTop, mViewModel)
            }
        })
        bottomAnim.start()

        val gridAnim = imageViewGridPreview.animate().scaleY(0.75f)
        gridAnim.duration = duration
        gridAnim.start()
        // The previews shift by half the difference of the two cover heights, which keeps them in
        // the band left uncovered. For example, TOP 120 and BOTTOM 80 give an offset of 20 px.
        val offsetY: Float =
            ((TOP_HIDE_VIEW_HEIGHT - BOTTOM_HIDE_VIEW_HEIGHT) / 2f)
        val gridAnim2 =
            imageViewGridPreview.animate().translationY(offsetY)
        gridAnim2.duration = duration
        gridAnim2.start()

        val backgroundModeAnim = imageViewBackgroundModePreview.animate().scaleY(0.75f)
        backgroundModeAnim.duration = duration
        backgroundModeAnim.start()
        val backgroundModeAnim2 =
            imageViewBackgroundModePreview.animate().translationY(offsetY)
        backgroundModeAnim2.duration = duration
        backgroundModeAnim2.start()

        val zoomHeight: Float = resources.getDimension(R.dimen.zoom_seekbar_height)
        // With CAMERA_VIEW_HEIGHT 1000, zoom height 40 and BOTTOM_HIDE_VIEW_HEIGHT 100, y is 1000
        // - 340 / 2 = 830. The 4:3 formula gives 930, so the bar sits one bottom cover height
        // higher in 1:1.
        val y =
            SOVSApplication.CAMERA_VIEW_HEIGHT - (zoomHeight + BOTTOM_HIDE_VIEW_HEIGHT * 3) / 2f
        mViewModel.zoomSeekBarY.value = y

        // At most one branch runs. The down check is tried first, and when neither check holds the
        // sticker stays where it is.
        if (CameraUtil.checkPositionMustDownWhenChangeTo11(
                stickerView,
                CAMERA_VIEW_HEIGHT,
                BOTTOM_HIDE_VIEW_HEIGHT
            )
        ) {
            val stickerAnim2 = stickerView.animate().translationY(stickerView.y - BOTTOM_HIDE_VIEW_HEIGHT)
            stickerAnim2.duration = duration
            stickerAnim2.start()
        } else if (CameraUtil.checkPositionMustUpWhenChangeTo11(stickerView, TOP_HIDE_VIEW_HEIGHT)) {
            val stickerAnim2 = stickerView.animate().translationY(stickerView.y + TOP_HIDE_VIEW_HEIGHT)
            stickerAnim2.duration = duration
            stickerAnim2.start()
        }
    }

    /**
     * Reverses changeRatio43To11Animation. Both covers scale to 0 toward their outer edges, the
     * previews return to scale 1 and offset 0, and the zoom bar goes back to its 4:3 place.
     */
    fun changeRatio11To43Animation(
        cameraTop: CameraTopBinding,
        containerBottomHide: View,
        imageViewGridPreview: ImageView,
        imageViewBackgroundModePreview: ImageView,
        stickerView: StickerView,
        mViewModel: CameraViewModelContract
    ) {
        val resources = cameraTop.root.resources
        val duration: Long = resources.getInteger(R.integer.anim_normal).toLong()
        cameraTop.containerTopHide.pivotY = 0f
        val topAnim = cameraTop.containerTopHide.animate().scaleY(0f)
        topAnim.duration = duration
        topAnim.start()

        // The measured height is used as the pivot, so the bottom cover collapses toward its
        // bottom edge. The top cover's pivot 0 collapses it toward the top.
        containerBottomHide.pivotY = containerBottomHide.height.toFloat()
        val bottomAnim = containerBottomHide.animate().scaleY(0f)
        bottomAnim.duration = duration
        // This replaces the listener set on the same view's animator by
        // changeRatio43To11Animation, so only this swap runs when the collapse starts.
        bottomAnim.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                toggleTopButtonsImage(cameraTop, mViewModel)
            }
        })
        bottomAnim.start()

        val gridAnim = imageViewGridPreview.animate().scaleY(1f)
        gridAnim.duration = duration
        gridAnim.start()
        val gridAnim2 = imageViewGridPreview.animate().translationY(0f)
        gridAnim2.duration = duration
        gridAnim2.start()

        val backgroundModeAnim = imageViewBackgroundModePreview.animate().scaleY(1f)
        backgroundModeAnim.duration = duration
        backgroundModeAnim.start()
        val backgroundModeAnim2 = imageViewBackgroundModePreview.animate().translationY(0f)
        backgroundModeAnim2.duration = duration
        backgroundModeAnim2.start()

        val zoomHeight: Float = resources.getDimension(R.dimen.zoom_seekbar_height)
        // With the same example values as the 1:1 case, y is 1000 - 140 / 2 = 930.
        val y =
            SOVSApplication.CAMERA_VIEW_HEIGHT - (zoomHeight + BOTTOM_HIDE_VIEW_HEIGHT) / 2f
        mViewModel.zoomSeekBarY.value = y
        if (CameraUtil.checkPositionMustDownWhenChangeTo43(
                stickerView,
                CAMERA_VIEW_HEIGHT,
                BOTTOM_HIDE_VIEW_HEIGHT
            )
        ) {
            // In each branch the sticker moves the opposite way from the matching branch of the
            // 1:1 change, by the same cover height.
            val stickerAnim2 =
                stickerView.animate().translationY(stickerView.y + BOTTOM_HIDE_VIEW_HEIGHT)
            stickerAnim2.duration = duration
            stickerAnim2.start()
        } else if (CameraUtil.checkPositionMustUpWhenChangeTo43(stickerView, TOP_HIDE_VIEW_HEIGHT)) {
            val stickerAnim2 =
                stickerView.animate().translationY(stickerView.y - TOP_HIDE_VIEW_HEIGHT)
            stickerAnim2.duration = duration
            stickerAnim2.start()
        }
    }
}
