/*
 * Runs a tap-driven tutorial overlay through the phases INIT, FIX, CAPTURE, RELEASE and END, and
 * currentPhase is the state all its methods share. readyPhase sets up the screen for a phase.
 * performPhase tells mListener which phase was just done, advances currentPhase with getNextPhase
 * and calls readyPhase for the new phase, so the two methods move one step per call. Taps on the
 * hint images advance the tutorial only while currentPhase matches their phase, and the RELEASE
 * tap also closes the overlay. The hint images are placed with translations computed from the
 * screen positions of fix, capture and containerBottom once those views are laid out.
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

import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.SOVSApplication.Companion.SCREEN_HEIGHT
import me.talvalio.sovs.base.application.SOVSApplication.Companion.SCREEN_WIDTH
import me.talvalio.sovs.base.databinding.TutorialBackgroundFloatingBinding
import me.talvalio.sovs.base.utils.PackageUtil
import me.talvalio.sovs.base.widget.FloatingBackgroundTutorialView.TutorialPhase.*

import org.syvifen.core.common.addGlobalLayoutOnce
import org.syvifen.core.common.getScreenX
import org.syvifen.core.common.getScreenY
import org.syvifen.core.common.startFlickeringAnim
import org.syvifen.core.debugE

class FloatingBackgroundTutorialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, private val opaqueViews: List<View>,
    private val transparentViews: List<View>, internal val containerBottom: View, internal val fix: View, internal val capture: View
) : PunchFrameLayout(context, attrs) {

    private val TAG = FloatingBackgroundTutorialView::class.java.simpleName
    var mListener: BackgroundTutorialViewListener? = null
    internal val mBinding: TutorialBackgroundFloatingBinding
    internal val bottomTextImage: ImageView
    internal val imageFixRelease: ImageView
    internal val imageCapture: ImageView

    /**
     * Only performPhase changes this. It starts at PHASE_INIT, which readyPhase(PHASE_INIT) relies
     * on when it passes currentPhase to performPhase.
     */
    var currentPhase: TutorialPhase = TutorialPhase.PHASE_INIT

    init {
        // Inflating with a null parent leaves the root with no layout params, so MATCH_PARENT is
        // set here to make the overlay fill this frame.
        mBinding = TutorialBackgroundFloatingBinding.inflate(LayoutInflater.from(context), null, false).also {
            it.root.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        bottomTextImage = mBinding.imageViewBottomText
        imageFixRelease = mBinding.imageViewFixRelease
        imageCapture = mBinding.imageViewCapture

        // The close button ends the tutorial from any phase.
        mBinding.buttonClose.setOnClickListener(View.OnClickListener { closeTutorial(mBinding.buttonClose) })
        addView(mBinding.root)
        initLayout()
    }

    enum class TutorialPhase {
        PHASE_INIT, PHASE_FIX, PHASE_CAPTURE, PHASE_RELEASE, END;

        /**
         * END maps to itself, so further performPhase calls after the end stay at END and change
         * nothing on screen.
         */
        fun getNextPhase(): TutorialPhase {
            return when (this) {
                PHASE_INIT -> PHASE_FIX
                PHASE_FIX -> PHASE_CAPTURE
                PHASE_CAPTURE -> PHASE_RELEASE
                PHASE_RELEASE -> END
                END -> END
            }
        }
    }

    fun readyPhase(phase: TutorialPhase) {
        debugE(TAG, "readyPhase : $phase")
        when (phase) {
            PHASE_INIT -> {
                bottomTextImage.startFlickeringAnim(500)
                // Once the fix button is laid out, punch the top area and place the fix/release hint over it
                fix.addGlobalLayoutOnce {
                    punch(Rect(0, 0, SCREEN_WIDTH, containerBottom.getScreenY()))
                    // This lifts the text by fix's distance from the screen bottom. For example,
                    // with SCREEN_HEIGHT 1920 and fix at screen Y 1600, translationY becomes -320.
                    bottomTextImage.translationY = -(SCREEN_HEIGHT - fix.getScreenY()).toFloat()
                    imageFixRelease.visibility = View.VISIBLE
                    // This places the hint 5 dp above fix's bottom edge. With fix at Y 1600,
                    // height 120 and density 3, the sum 1920 - 1600 - 120 - 15 gives a
                    // translationY of -185.
                    imageFixRelease.translationY = -(SCREEN_HEIGHT - fix.getScreenY() - fix.height - pxFromDp(5f))
                    imageFixRelease.translationX = fix.getScreenX().toFloat()
                    imageFixRelease.setOnClickListener(View.OnClickListener {
                        // One image serves for both fix and release. In PHASE_RELEASE the tap
                        // advances the phase to END and then removes the overlay.
                        if (currentPhase == PHASE_FIX) performPhase(currentPhase)
                        if (currentPhase == PHASE_RELEASE) {
                            performPhase(currentPhase)
                            closeTutorial(mBinding.buttonClose)
                        }
                    })
                }

                capture.addGlobalLayoutOnce {
                    // The capture hint is aligned with the bottom edge of capture and its left
                    // screen X.
                    imageCapture.translationY = -(SCREEN_HEIGHT - capture.getScreenY() - capture.height).toFloat()
                    imageCapture.translationX = capture.getScreenX().toFloat()
                    imageCapture.setOnClickListener {
                        if (currentPhase == PHASE_CAPTURE) performPhase(currentPhase)
                    }
                    // On SOVS2 builds the red button image is used and resized to match capture's
                    // width and height. Otherwise the image keeps its own layout size.
                    if (!PackageUtil.isSOVS2()) {
                        imageCapture.setImageResource(R.drawable.camera_button_nomal)
                    } else {
                        imageCapture.setImageResource(R.drawable.camera_red_button_nomal)
                        imageCapture.layoutParams = imageCapture.layoutParams.apply {
                            width = capture.width
                            height = capture.height
                        }
                    }
                }
                // Reports the INIT step to the listener and moves straight on to PHASE_FIX.
                performPhase(currentPhase)
            }
            PHASE_FIX -> {
                // Repaints the given views with opaqueColor and transparentColor. closeTutorial
                // later resets both lists to white.
                opaqueViews.forEach {
                    it.setBackgroundColor(opaqueColor)
                }
                transparentViews.forEach {
                    it.setBackgroundColor(transparentColor)
                }
            }
            PHASE_CAPTURE -> {
                bottomTextImage.startFlickeringAnim(500)
                imageFixRelease.setImageResource(R.drawable.ic_return)
                // The fix/release image is hidden during capture, so only the capture hint can
                // take taps.
                imageFixRelease.visibility = View.GONE
                bottomTextImage.setImageResource(R.drawable.tutorial_background_text_2)
                imageCapture.visibility = View.VISIBLE

            }
            PHASE_RELEASE -> {
                bottomTextImage.startFlickeringAnim(500)
                imageFixRelease.setImageResource(R.drawable.ic_return)
                imageFixRelease.visibility = View.VISIBLE
                bottomTextImage.setImageResource(R.drawable.tutorial_background_text_3)
                imageCapture.visibility = View.GONE

            }
            END -> {
            }
        }
    }

    /**
     * For example, 5 dp at density 3 gives 15 px.
     */
    internal fun pxFromDp(dp: Float): Float = dp * context.resources.displayMetrics.density

    private fun dpFromPx(px: Float): Float = px / context.resources.displayMetrics.density

    /**
     * Lets callers swap the capture hint image after PHASE_INIT has chosen one.
     */
    fun setImageCapture(resId: Int) {
        imageCapture.setImageResource(resId)
    }

    interface BackgroundTutorialViewListener {
        fun closeTutorial()
        fun switchBackgroundMode()
        fun selectFixView()
        fun selectCaptureView()
        fun selectReleaseView()
    }

    /**
     * Listener calls are optional, and with mListener null the phase still advances.
     */
    fun performPhase(phase: TutorialPhase) {
        debugE(TAG, "performPhase : $phase")
        when (phase) {
            PHASE_INIT -> mListener?.switchBackgroundMode()
            PHASE_FIX -> mListener?.selectFixView()
            PHASE_CAPTURE -> {
                mListener?.selectCaptureView()
            }
            PHASE_RELEASE -> {
                mListener?.selectReleaseView()
            }
            END -> {
            }
        }
        currentPhase = currentPhase.getNextPhase()
        readyPhase(currentPhase)
    }

    private fun initLayout() {
        // Sets the bottom text's starting offset from capture's screen Y. PHASE_INIT later moves
        // it relative to fix.
        bottomTextImage.translationY = -(SCREEN_HEIGHT - capture.getScreenY()).toFloat()
    }


    /**
     * Resets every tinted view to colorWhite and clears fix's background on SOVS2 builds. It then
     * detaches the overlay from its parent, and notifies the listener only after that.
     */
    internal fun closeTutorial(v: View) {
        val whiteColor = resources.getColor(R.color.colorWhite)
        opaqueViews.forEach {
            it.setBackgroundColor(whiteColor)
        }
        transparentViews.forEach {
            it.setBackgroundColor(whiteColor)
        }
        if (PackageUtil.isSOVS2()) {
            fix.setBackgroundColor(transparentColor)
        }


        (this.parent as? ViewGroup)?.removeView(this)
        mListener?.closeTutorial()
    }


}
