/*
 * Runs a step-by-step overlay tutorial for placing and handling a silhouette sticker, built as a
 * PunchFrameLayout that inflates its own guide images and hosts a StickerView. currentPhase walks
 * the TutorialPhase chain: performPhase moves it one step and hands the new phase to readyPhase,
 * which shows, hides or flickers the guides for that step. Steps advance from sticker gestures,
 * from setSticker and resetSticker, or at once inside readyPhase for PHASE_INIT and PHASE_ROTATE.
 * The constructor does not start the chain; it begins when readyPhase(PHASE_INIT) is called, and
 * closeTutorial undoes the recoloring, detaches the view and notifies mListener.
 */
package me.talvalio.sovs.base.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.SOVSApplication
import me.talvalio.sovs.base.databinding.TutorialFloatingBinding
import me.talvalio.sovs.base.utils.PackageUtil
import me.talvalio.sovs.base.utils.getPixel

import org.syvifen.core.debugE
import org.syvifen.core.common.addGlobalLayoutOnce
import org.syvifen.core.common.getScreenX
import org.syvifen.core.common.getScreenY
import org.syvifen.core.common.startFlickeringAnim
import org.syvifen.core.common.stopFlickeringAnim
import org.syvifen.core.data.CameraRatio
import org.syvifen.core.data.SilhouetteItem

/**
 * opaqueViews and transparentViews get opaqueColor and transparentColor while the tutorial runs
 * and white on close; recyclerView's screen position places the punched rectangles and the bottom
 * text, and under isSOVS2 it is cast to RecyclerView, so it must be one in that build.
 */
class FloatingTutorialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    private val opaqueViews: List<View>,
    private val transparentViews: List<View>,
    private val recyclerView: View
) : PunchFrameLayout(context, attrs) {

    enum class TutorialPhase {
        PHASE_INIT,
        PHASE_OPEN_SILHOUETTE,
        PHASE_SELECT_SILHOUETTE,
        PHASE_MOVE,
        PHASE_SCALE,
        PHASE_FLIP,
        PHASE_ROTATE,
        PHASE_ALERT,
        END;

        /**
         * END maps to itself, so a performPhase call after the last step leaves currentPhase at
         * END and runs readyPhase(END) again.
         */
        fun getNextPhase(): TutorialPhase {
            return when (this) {
                PHASE_INIT -> PHASE_OPEN_SILHOUETTE
                PHASE_OPEN_SILHOUETTE -> PHASE_SELECT_SILHOUETTE
                PHASE_SELECT_SILHOUETTE -> PHASE_MOVE
                PHASE_MOVE -> PHASE_SCALE
                PHASE_SCALE -> PHASE_FLIP
                PHASE_FLIP -> PHASE_ROTATE
                PHASE_ROTATE -> PHASE_ALERT
                PHASE_ALERT -> END
                END -> END
            }
        }
    }

    private val TAG = FloatingTutorialView::class.java.simpleName
    var mListener: TutorialViewListener? = null
    private val mBinding: TutorialFloatingBinding
    /**
     * Holds the step whose trigger is awaited, and each trigger is the gesture of the next step's
     * name: PHASE_MOVE waits for a pinch, PHASE_SCALE for a flip, PHASE_FLIP for a rotate.
     */
    var currentPhase = TutorialPhase.PHASE_INIT
    private val topTextImage: ImageView
    private val bottomTextImage: ImageView
    private val pinchGuideImage: ImageView
    private val moveGuideImage: ImageView
    private val flipGuideImage: ImageView
    private val rotateGuideImage: ImageView
    private val silhouetteSticker: StickerView

    init {

        // Inflated with no parent, so the root's layout params are dropped and must be set by hand
        // on the next line to fill this frame.
        mBinding = TutorialFloatingBinding.inflate(LayoutInflater.from(context), null, false)
        mBinding.root.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        topTextImage = mBinding.imageViewTopText
        bottomTextImage = mBinding.imageViewBottomText
        pinchGuideImage = mBinding.imageViewPinchGuide
        moveGuideImage = mBinding.imageViewMoveGuide
        flipGuideImage = mBinding.imageViewFlipGuide
        rotateGuideImage = mBinding.imageViewRotationGuide
        silhouetteSticker = StickerView(context, null)
        // The sticker stays hidden until setSticker gives it an item.
        silhouetteSticker.resetVariables(CameraRatio.RATIO43)
        silhouetteSticker.visibility = View.GONE
        // Only the SOVS2 build lifts the sticker with elevation.
        if (PackageUtil.isSOVS2()) silhouetteSticker.elevation = context.getPixel(52).toFloat()
        // Each sticker gesture advances the tutorial only when it matches the current step
        silhouetteSticker.tutorialListener = object : StickerView.StickerViewTutorialListener {
            // A double tap never advances the tutorial.
            override fun onDoubleTap() {
            }

            override fun onFlip() {
                if (currentPhase == TutorialPhase.PHASE_SCALE) performPhase(currentPhase)
            }

            override fun onPinch() {
                if (currentPhase == TutorialPhase.PHASE_MOVE) performPhase(currentPhase)
            }

            override fun onRotate() {
                if (currentPhase == TutorialPhase.PHASE_FLIP) performPhase(currentPhase)
            }

            override fun onMove() {
                if (currentPhase == TutorialPhase.PHASE_SELECT_SILHOUETTE) performPhase(currentPhase)
            }
        }

        topTextImage.visibility = View.INVISIBLE
        pinchGuideImage.visibility = View.INVISIBLE
        moveGuideImage.visibility = View.INVISIBLE
        flipGuideImage.visibility = View.INVISIBLE
        rotateGuideImage.visibility = View.INVISIBLE
        // The guides share the start button's elevation, so they are drawn over the sticker when
        // they overlap.
        pinchGuideImage.elevation = context.getPixel(100).toFloat()
        moveGuideImage.elevation = context.getPixel(100).toFloat()
        flipGuideImage.elevation = context.getPixel(100).toFloat()
        rotateGuideImage.elevation = context.getPixel(100).toFloat()

        mBinding.buttonStart.elevation = context.getPixel(100).toFloat()
        mBinding.buttonStart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                closeTutorial(mBinding.buttonStart)
            }
        })
        // Drawn above its siblings in the inflated layout so the close button stays tappable in
        // every step.
        mBinding.buttonClose.bringToFront()
        mBinding.buttonClose.setOnClickListener(View.OnClickListener { closeTutorial(mBinding.buttonClose) })

        (mBinding.root as ViewGroup).addView(silhouetteSticker)
        // The inflated root, now holding the sticker as its last child, becomes this frame's
        // content.
        addView(mBinding.root)

        initLayout()
    }

    interface TutorialViewListener {
        fun clickSilhouetteButton()

        fun closeTutorial()
    }

    interface TutorialViewReverseListener {
        fun selectSilhouetteItemInRecyclerView(item: SilhouetteItem)

        fun doubleClickSilhouetteItemInRecyclerView()
    }


    /**
     * Prepares only the visuals of the given step; PHASE_INIT and PHASE_ROTATE also call
     * performPhase at once, so those steps never wait for input.
     */
    fun readyPhase(phase: TutorialPhase) {
        debugE(TAG, "readyPhase : $phase")

        when (phase) {
            TutorialPhase.PHASE_INIT -> {
                bottomTextImage.startFlickeringAnim(500)
                // Waits for the recycler's next layout pass so getScreenY and height hold real
                // values rather than the zeros of an unlaid view.
                recyclerView.addGlobalLayoutOnce {
                    // For example, with a screen width of 1080 and the recycler at y 1600 with
                    // height 300, the rectangle is (0, 1600, 1080, 1900).
                    if (!PackageUtil.isSOVS2()) punch(
                        Rect(
                            0,
                            recyclerView.getScreenY(),
                            SOVSApplication.SCREEN_WIDTH,
                            recyclerView.getScreenY() + recyclerView.height
                        )
                    )
                    else {
                        topTextImage.visibility = View.INVISIBLE
                        bottomTextImage.setImageResource(R.drawable.tutorial_pose_text_v2_bottom)
                        (recyclerView as RecyclerView).getChildAt(1)?.performClick()
                        punch(Rect(0, 0, 0, 0))
                    }
                }

                if (PackageUtil.isSOVS2()) {
                    opaqueViews.forEach { it.setBackgroundColor(opaqueColor) }
                    transparentViews.forEach { it.setBackgroundColor(transparentColor) }
                }
                // Runs while currentPhase is still PHASE_INIT, so it fires clickSilhouetteButton
                // and moves to PHASE_OPEN_SILHOUETTE; the layout callback above may run only after
                // this.
                performPhase(currentPhase)
            }
            TutorialPhase.PHASE_OPEN_SILHOUETTE -> {
                // The non-SOVS2 build recolors here instead of at PHASE_INIT.
                if (!PackageUtil.isSOVS2()) {
                    opaqueViews.forEach { it.setBackgroundColor(opaqueColor) }
                    transparentViews.forEach { it.setBackgroundColor(transparentColor) }
                }
            }
            // Reached after setSticker; every guide becomes visible, offset by fractions of the
            // screen size.
            TutorialPhase.PHASE_SELECT_SILHOUETTE -> {
                topTextImage.visibility = View.VISIBLE
                pinchGuideImage.visibility = View.VISIBLE
                rotateGuideImage.visibility = View.VISIBLE
                flipGuideImage.visibility = View.VISIBLE
                moveGuideImage.visibility = View.VISIBLE

                // For a 1080 by 1920 screen the move guide shifts by -54 horizontally and 480
                // vertically.
                moveGuideImage.translationX = -SOVSApplication.SCREEN_WIDTH * 1 / 20f
                moveGuideImage.translationY = SOVSApplication.SCREEN_HEIGHT * 1 / 4f
                pinchGuideImage.translationX = SOVSApplication.SCREEN_WIDTH * 1 / 10f
                pinchGuideImage.translationY = SOVSApplication.SCREEN_HEIGHT * 1 / 4f
                flipGuideImage.translationX = SOVSApplication.SCREEN_WIDTH * 1 / 10f
                flipGuideImage.translationY = -SOVSApplication.SCREEN_HEIGHT * 1 / 3f
                rotateGuideImage.translationX = -SOVSApplication.SCREEN_WIDTH * 1 / 20f
                rotateGuideImage.translationY = -SOVSApplication.SCREEN_HEIGHT * 1 / 3f

                if (!PackageUtil.isSOVS2()) {
                    bottomTextImage.stopFlickeringAnim()
                    topTextImage.startFlickeringAnim(500)
                    moveGuideImage.startFlickeringAnim(500)
                } else {
                    topTextImage.visibility = View.INVISIBLE
                    bottomTextImage.startFlickeringAnim(500)
                    moveGuideImage.startFlickeringAnim(500)
                    // Lifts the bottom text by half the recycler's height, for example 150 pixels
                    // for a 300-pixel recycler.
                    bottomTextImage.translationY = -recyclerView.height / 2f
                }
            }
            TutorialPhase.PHASE_MOVE -> {
                if (!PackageUtil.isSOVS2()) topTextImage.stopFlickeringAnim()
                else bottomTextImage.stopFlickeringAnim()
                moveGuideImage.stopFlickeringAnim()
                pinchGuideImage.startFlickeringAnim(500)
            }
            TutorialPhase.PHASE_SCALE -> {
                pinchGuideImage.stopFlickeringAnim()
                flipGuideImage.startFlickeringAnim(500)
            }
            TutorialPhase.PHASE_FLIP -> {
                flipGuideImage.stopFlickeringAnim()
                rotateGuideImage.startFlickeringAnim(500)
            }
            // Passes straight through: performPhase moves to PHASE_ALERT with no gesture needed.
            TutorialPhase.PHASE_ROTATE -> {
                rotateGuideImage.stopFlickeringAnim()
                performPhase(currentPhase)
            }
            TutorialPhase.PHASE_ALERT -> {
                if (!PackageUtil.isSOVS2()) bottomTextImage.setImageResource(R.drawable.tutorial_pose_text_bottom_double)
                else {
                    bottomTextImage.setImageResource(R.drawable.tutorial_pose_text_v2_bottom_2)
                    bottomTextImage.translationY = -recyclerView.height.toFloat()
                    // The second child's on-screen bounds become the punched rectangle; at (200,
                    // 1600) with size 180 by 240 it is (200, 1600, 380, 1840).
                    val skeletonView = (recyclerView as RecyclerView).getChildAt(1)
                    punch(
                        Rect(
                            skeletonView.getScreenX(),
                            skeletonView.getScreenY(),
                            skeletonView.getScreenX() + skeletonView.width,
                            skeletonView.getScreenY() + skeletonView.height
                        )
                    )
                }
                bottomTextImage.startFlickeringAnim(500)
                topTextImage.visibility = View.INVISIBLE
                pinchGuideImage.visibility = View.INVISIBLE
                rotateGuideImage.visibility = View.INVISIBLE
                flipGuideImage.visibility = View.INVISIBLE
                moveGuideImage.visibility = View.INVISIBLE
            }
            // Shows the start button, whose click calls closeTutorial.
            TutorialPhase.END -> {
                bottomTextImage.visibility = View.INVISIBLE
                mBinding.buttonStart.visibility = View.VISIBLE
                silhouetteSticker.resetVariables(CameraRatio.RATIO43)
            }
        }
    }

    /**
     * Each call swaps the sticker's item, but only a call during PHASE_OPEN_SILHOUETTE advances
     * the tutorial.
     */
    fun setSticker(item: SilhouetteItem) {
        silhouetteSticker.visibility = View.VISIBLE
        silhouetteSticker.setItem(item, item.isFirstItem())
        if (currentPhase == TutorialPhase.PHASE_OPEN_SILHOUETTE) performPhase(currentPhase)
    }

    /**
     * Clearing the sticker finishes the tutorial only from PHASE_ALERT, moving it to END.
     */
    fun resetSticker() {
        silhouetteSticker.resetVariables(CameraRatio.RATIO43)
        if (currentPhase == TutorialPhase.PHASE_ALERT) performPhase(currentPhase)
    }

    /**
     * The argument matters only for PHASE_INIT's listener call; the step always moves from
     * currentPhase, so passing another phase still advances one step from the current one.
     */
    fun performPhase(phase: TutorialPhase) {
        debugE(TAG, "performPhase : $phase")

        when (phase) {
            TutorialPhase.PHASE_INIT -> mListener?.clickSilhouetteButton()
            else -> {
            }
        }
        currentPhase = currentPhase.getNextPhase()
        readyPhase(currentPhase)
    }

    private fun initLayout() {
        // The top text starts pushed down by TOP_HIDE_VIEW_HEIGHT.
        topTextImage.translationY = SOVSApplication.TOP_HIDE_VIEW_HEIGHT.toFloat()
    }

    /**
     * The view argument is not read; both view lists get white, and the SOVS2 build also gives the
     * recycler transparentColor.
     */
    fun closeTutorial(v: View) {
        val defaultColor: Int = resources.getColor(R.color.colorWhite)
        opaqueViews.forEach { it.setBackgroundColor(defaultColor) }
        transparentViews.forEach { it.setBackgroundColor(defaultColor) }
        if (PackageUtil.isSOVS2()) recyclerView.setBackgroundColor(transparentColor)
        (parent as? ViewGroup)?.removeView(this)
        // The listener hears of the close only after the view has left its parent.
        if (mListener != null) mListener!!.closeTutorial()
    }

}
