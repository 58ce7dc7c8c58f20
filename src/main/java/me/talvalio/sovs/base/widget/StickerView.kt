/*
 * An ImageView overlay that the user drags, pinches, twists and double-taps to mirror, reporting
 * each change through SettingListener and, for tutorials, through StickerViewTutorialListener.
 * onTouchEvent feeds every event to the rotation and scale detectors, which call back OnRotation
 * and onScale, and then handles drag, lift-off and double-tap itself. Gating flags such as
 * isCanMove, isCanFlip, isCanRotating and isFlipping are shared between the touch handlers and
 * rxSingleTimer blocks, which re-enable them after a delay. The restore* methods replay stored
 * values with staggered delays, and setItem loads a bitmap through Glide off the main thread and
 * passes it through ShadowGenerator before showing it.
 */
package me.talvalio.sovs.base.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.graphics.Bitmap
import android.widget.FrameLayout
import android.widget.ImageView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers


import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.SOVSApplication
import me.talvalio.sovs.base.application.glide
import me.talvalio.sovs.base.application.logService
import me.talvalio.sovs.base.application.sp
import me.talvalio.sovs.base.common.noCache
import me.talvalio.sovs.base.utils.PackageUtil

import org.syvifen.core.common.rxSingleTimer
import org.syvifen.core.debugE
import org.syvifen.core.data.CameraRatio
import org.syvifen.core.data.SilhouetteItem

@Suppress("DEPRECATION")
@SuppressLint("ClickableViewAccessibility")
class StickerView(mContext: Context, attrs: AttributeSet?) : ImageView(mContext, attrs), RotationGestureDetector.OnRotationGestureListener, ScaleGestureDetector.OnScaleGestureListener {
    companion object {
        private val TAG = StickerView::class.java.simpleName
    }

    //Listeners
    var settingListener: SettingListener? = null
    var tutorialListener : StickerViewTutorialListener? = null

    //Disposables
    private var preventMoveDisposable: Disposable? = null
    private var flipDisposable: Disposable? = null
    private var vibrateDisposable: Disposable? = null

    /**
     * Used only by setItem, to rebuild each loaded bitmap before it is displayed.
     */
    private val generator = ShadowGenerator.getInstance(context)

    /**
     * This view is the listener, and onScaleBegin always returns true, so every pinch goes on to
     * reach onScale.
     */
    private val mScaleGestureDetector =
        ScaleGestureDetector(context, this)
    private val mRotationGestureDetector = RotationGestureDetector(this)
    /**
     * Rotation before the latest detector step, so OnRotation can tell a slow turn (step of 0.5
     * degrees or less) from a fast one.
     */
    private var beforeRotation: Float = 0f
    /**
     * Side length in pixels used by the overlap geometry: the default width after a reset, then
     * width times scale after each accepted pinch.
     */
    var currentLength: Int = 0
    /**
     * Mirrors scaleY rather than scaleX, because scaleX turns negative while the sticker is
     * flipped.
     */
    private var currentScale: Float = 0f
    /**
     * Offset between the view position and the finger's raw position, taken on ACTION_DOWN so a
     * drag keeps the grab point: with x = 100 and rawX = 150, dX is -50, and moving the finger to
     * 200 puts x at 150.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Toggled only when a flip animation ends, so it reflects the finished state, not the one in
     * progress.
     */
    internal var isFlip: Boolean = false

    /**
     * Cleared when a second finger lifts and on ACTION_UP, and set again only by the 200 ms timer
     * started on ACTION_UP.
     */
    private var isCanMove: Boolean = true

    /**
     * Guards onScale against re-entry while one scale step is being applied.
     */
    private var isScaling: Boolean = false
    private var isCanFlip = true
    /**
     * Time of the last single-finger ACTION_DOWN; a new down within 300 ms of it counts as a
     * double tap.
     */
    private var doubleTapTime: Long = 0
    /**
     * While true, onTouchEvent drops all events and flip() returns at once.
     */
    internal var isFlipping: Boolean = false
    /**
     * Cleared for 500 ms after rotation snaps to zero, so the fingers can't pull it straight off
     * again.
     */
    private var isCanRotating = true
    /**
     * Re-armed only once |rotation| reaches 10 degrees, so the snap buzzes once per approach to
     * zero.
     */
    private var isCanVibrate = true

    /**
     * When set, a double tap notifies the tutorial listener instead of flipping.
     */
    private var triggerDoubleTap = false

    /**
     * When false, events fall through to ImageView's own handling and the gesture code is skipped.
     */
    var touchable = true

    /**
     * Makes the first reset place x at 0; every later reset uses resetX.
     */
    private var isFirstSetting = true

    /**
     * Receives every position, rotation, scale and flip change, so a caller can store them and
     * later feed them to the restore* methods.
     */
    interface SettingListener {
        fun onFlip(flip: Boolean)
        fun onRotation(rotation: Float)
        fun onPoint(x: Float, y: Float)
        fun onScale(scale: Float)
    }

    constructor(context: Context) : this(context, null)

    /**
     * Returns the sticker to default size, position, rotation, scale and orientation, then reports
     * all four values to settingListener; currentLength ends as the default width.
     */
    fun resetVariables(currentRatio: CameraRatio) {
        currentLength = width
        currentScale = 1f

        rotation = 0f
        scaleX = 1f
        scaleY = 1f

        isFlip = false

        currentLength = SOVSApplication.STICKER_DEFAULT_WIDTH.toInt()

        // resetX is 0 when isSOVS2() is true, otherwise 15% of the screen width, for example 162
        // on a 1080-pixel screen.
        val resetX = if (PackageUtil.getInstance().isSOVS2()) {
            0f
        } else {
            SOVSApplication.SCREEN_WIDTH * 0.15f
        }

        // Fixed default size, centred horizontally; x and y set below move the view from that
        // layout position.
        val params = FrameLayout.LayoutParams(SOVSApplication.STICKER_DEFAULT_WIDTH.toInt(), SOVSApplication.STICKER_DEFAULT_HEIGHT.toInt())
        params.gravity = Gravity.CENTER_HORIZONTAL

        setLayoutParams(params)
        if (isFirstSetting) {
            x = 0f
            isFirstSetting = false
        } else {
            x = resetX
        }
        // Sits the sticker on the bottom of the camera view: with a height of 1000, a sticker
        // height of 300 and a hidden bottom band of 100, y is 600 for RATIO11 and 700 otherwise.
        y = SOVSApplication.CAMERA_VIEW_HEIGHT - SOVSApplication.STICKER_DEFAULT_HEIGHT - (if (currentRatio == CameraRatio.RATIO11) {
            SOVSApplication.BOTTOM_HIDE_VIEW_HEIGHT
        } else {
            0
        })

        if (settingListener != null) settingListener?.onPoint(x, y)
        if (settingListener != null) settingListener?.onRotation(rotation)
        settingListener?.onScale(currentScale)
        settingListener?.onFlip(isFlip)
    }

    /**
     * Returns true while it handles touches, so the view keeps getting the rest of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchable) {
            return super.onTouchEvent(event)
        }

        if (isFlipping) {
            return false
        } else {
            mRotationGestureDetector.onTouchEvent(event)
            mScaleGestureDetector.onTouchEvent(event)

            when (event.actionMasked) {
                // A zero-duration animation moves the view at once, to the finger position plus
                // the offset taken on ACTION_DOWN.
                MotionEvent.ACTION_MOVE -> if (isCanMove) {
                    animate()
                        .x(event.rawX + dX)
                        .y(event.rawY + dY)
                        .setDuration(0)
                        .start()

                    Log.d("event", "${event.rawX}-${event.rawY}")
                    Log.d("dX-dY", "${dX}-${dY}")
                    Log.d("animate->", "${(event.rawX + dX)}-${(event.rawY + dY)}")
                    if (settingListener != null) settingListener?.onPoint((event.rawX + dX), (event.rawY + dY))
                    if (tutorialListener != null) tutorialListener?.onMove()
                }

                // Blocks moves for 200 ms after lift-off so trailing events don't shift the
                // sticker. The timer hops back to the main thread, which reads the flag.
                MotionEvent.ACTION_UP -> if (preventMoveDisposable == null) {
                    isCanMove = false
                    preventMoveDisposable = rxSingleTimer(200) {
                        isCanMove = true
                        preventMoveDisposable?.dispose()
                        preventMoveDisposable = null
                    }
                }

                // A second finger lifting stops the drag, so the remaining finger can't jump the
                // sticker by the old single-finger offset.
                MotionEvent.ACTION_POINTER_UP -> isCanMove = false

                // Only the first finger sets the drag offset and counts toward a double tap. Downs
                // at t = 1000 and t = 1250 are 250 ms apart, within 300, so the sticker flips;
                // isCanFlip then stays false until the 200 ms timer clears the block.
                MotionEvent.ACTION_DOWN -> if (event.pointerCount == 1) {
                    dX = x - event.rawX
                    dY = y - event.rawY
                    if (System.currentTimeMillis() - doubleTapTime <= 300) {
                        if (isCanFlip) {
                            if (triggerDoubleTap) {
                                if (tutorialListener != null) tutorialListener?.onDoubleTap()
                            } else {
                                flip()
                            }
                            isCanFlip = false
                        }
                        flipDisposable = rxSingleTimer(200) {
                            isCanFlip = true
                        }
                    }
                    // Updated on every first-finger down, whether or not it formed a double tap.
                    doubleTapTime = System.currentTimeMillis()
                }
            }
            return true
        }
    }

    /**
     * Two corner points: for the sticker, (x1, y1) is the top-left and (x2, y2) the diagonally
     * opposite corner from getOppositeCoordinate.
     */
    private data class Rect(val x1: Int, val y1: Int, val x2: Int, val y2: Int){
        companion object {
            /**
             * Corners of a square of side sideLength turned by degreeOfFirst around its top-left.
             * With sideLength = 100 at 90 degrees, topRight is (x1, y1 + 100) and bottomLeft is (x1 - 100, y1).
             */
            fun isOverlapping(first: Rect, second: Rect, degreeOfFirst: Float, sideLength: Int): Boolean {
                //Get four coordinates depends on given info...
                val radian = Math.toRadians(degreeOfFirst.toDouble())
                val sin = sin(radian)
                val cos = cos(radian)

                val topLeft = Pair(first.x1, first.y1)
                val topRight = Pair(first.x1 + sideLength * cos, first.y1 + sideLength * sin)
                val bottomLeft = Pair(first.x1 - sideLength * sin, first.y1 + sideLength * cos)
                val bottomRight = Pair(first.x2, first.y2)

                debugE(TAG, "topLeft (${topLeft.first}, ${topLeft.second})")
                debugE(TAG, "topRight (${topRight.first}, ${topRight.second})")
                debugE(TAG, "bottomLeft (${bottomLeft.first}, ${bottomLeft.second})")
                debugE(TAG, "bottomRight (${bottomRight.first}, ${bottomRight.second})")

                //Main algorithm
                when (degreeOfFirst) {
                    in 0f..90f -> {
                        // Compares the turned square's horizontal and vertical extent with second,
                        // for example topRight as the rightmost corner between 0 and 90 degrees;
                        // each test returns false when the square lies wholly to one side.
                        if (topRight.first < second.x1) return false
                        if (bottomLeft.first > second.x2) return false
                        if (bottomRight.second < second.y1) return false
                        if (topLeft.second > second.y2) return false
                    }

                    in 90f..180f -> {
                        // Kotlin's when takes the first matching range, so exactly 90 degrees is
                        // handled above; negative angles fall to the else branch.
                        if (topLeft.first < second.x1) return false
                        if (bottomRight.first > second.x2) return false
                        if (topRight.second < second.y1) return false
                        if (bottomLeft.second > second.y2) return false
                    }

                    in 180f..270f -> {
                        if (topRight.first < second.x1) return false
                        if (bottomLeft.first > second.x2) return false
                        if (bottomRight.second < second.y1) return false
                        if (topLeft.second > second.y2) return false
                    }

                    else -> {
                        if (topRight.first < second.x1) return false
                        if (bottomLeft.first > second.x2) return false
                        if (bottomRight.second < second.y1) return false
                        if (topLeft.second > second.y2) return false
                    }
                }
                // No side separates the two boxes, so they are counted as overlapping.
                return true
            }
        }
    }

    /**
     * Posted so it runs after pending layout, animating to the stored point over 250 ms.
     */
    fun restorePoint(x: Float, y: Float) {
        post {
            animate()
                .x(x)
                .y(y)
                .setDuration(250)
                .start()
        }
    }

    /**
     * The delays of 300 ms here, 600 ms for scale and 1000 ms for flip stagger a full restore, so
     * the steps play one after another after restorePoint.
     */
    fun restoreRotation(rotation: Float) {
        post(object : Runnable {
            override fun run() {
                // The no-argument Handler binds to the looper of the thread running this posted
                // runnable, the main thread.
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        animate()
                            .rotation(rotation)
                            .setDuration(250)
                            .start()
                    }
                }, 300)
            }
        })
    }

    /**
     * Acts only when flip is true, sets isFlip to true whatever it was before and, unlike flip(),
     * doesn't call settingListener.
     */
    fun restoreFlip(flip: Boolean) {
        post(object : Runnable {
            override fun run() {
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        if (flip) {
                            // Animating scaleX to its negation mirrors the sticker and keeps its
                            // size: 1.4 becomes -1.4.
                            val animator = ObjectAnimator.ofFloat(this@StickerView, "scaleX", scaleX, -scaleX)
                            animator.duration = 250
                            animator.interpolator = AccelerateDecelerateInterpolator()
                            animator.addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    isFlip = true
                                    isFlipping = false
                                }
                            })
                            // Set before start so touches are dropped for the whole animation.
                            isFlipping = true
                            animator.start()
                        }
                    }
                }, 1000)
            }
        })
    }

    fun restoreScale(scale: Float) {
        post(object : Runnable {
            override fun run() {
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        animate()
                            .scaleX(scale)
                            .scaleY(scale)
                            .setDuration(250)
                            .start()
                    }
                }, 600)
            }
        })
    }

    /**
     * Duration comes from the flip_full integer resource; the new isFlip is reported only from
     * onAnimationEnd.
     */
    fun flip() {
        if (isFlipping) return

        if (tutorialListener != null) tutorialListener?.onFlip()

        isFlipping = true
        val animDuration = getResources().getInteger(R.integer.flip_full).toLong()
        val animator = ObjectAnimator.ofFloat(this, "scaleX", scaleX, -scaleX)
        animator.setDuration(animDuration)
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isFlip = !isFlip
                isFlipping = false
                if (settingListener != null) settingListener?.onFlip(isFlip)
            }
        })
        animator.start()
    }

    /**
     * Applies a third of the detector's angle, so a 9-degree twist turns the sticker 3 degrees.
     * The sign is reversed while flipped, because mirroring reverses the turn the user sees.
     */
    override fun OnRotation(rotationDetector: RotationGestureDetector) {
        if (isCanRotating) {
            beforeRotation = rotation

            if (!isFlip) {
                rotation -= rotationDetector.angle / 3
            } else {
                rotation += rotationDetector.angle / 3
            }

            // Kotlin's % keeps the sign, so -370 becomes -10.
            if (abs(rotation) >= 360f) {
                rotation %= 360f
            }

            if (abs(rotation) >= 10) {
                isCanVibrate = true
            }

            if (settingListener != null) settingListener?.onRotation(rotation)
            if (tutorialListener != null) tutorialListener?.onRotate()

            // Snaps to 0 when rotation is within 2.5 degrees of zero, isn't already about 0 and
            // the step was 0.5 degrees or less. For example, a move from 2.1 to 1.8 snaps, buzzes
            // if armed and blocks rotation until the 500 ms timer clears it.
            if (vibrateDisposable == null && rotation in -2.5f..2.5f && !(rotation in -0.01f..0.01f) && abs(rotation - beforeRotation) <= 0.5) {
                isCanRotating = false

                if (isCanVibrate) {
                    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // VibrationEffect needs API 26; older versions use the plain duration call,
                    // also 30 ms.
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(VibrationEffect.createOneShot(30, 50))
                    } else {
                        vibrator.vibrate(30)
                    }
                    isCanVibrate = false
                }

                rotation = 0f
                vibrateDisposable = rxSingleTimer(500) {
                    vibrateDisposable?.dispose()
                    vibrateDisposable = null
                    isCanRotating = true
                }
            }
        }
    }

    /**
     * The square root damps pinches: a raw factor of 1.21 becomes 1.1. A damped factor within 2%
     * of 1 returns false, and ScaleGestureDetector then keeps measuring from the previous span, so
     * small moves add up.
     */
    override fun onScale(detector: ScaleGestureDetector?): Boolean {
        try {
            if (!isScaling) {
                isScaling = true
                if (tutorialListener != null) tutorialListener?.onPinch()

                var scaleFactor = detector?.scaleFactor ?: 1f
                scaleFactor = sqrt(scaleFactor.toDouble()).toFloat()

                if (scaleFactor in 0.98f..1.02f) {
                    isScaling = false
                    return false
                }

                // scaleX may be negative while flipped, so both ends are clamped: -1.8 times 1.2
                // is -2.16, which becomes -2. scaleY only has the upper cap of 2, and neither axis
                // has a lower limit on magnitude.
                if (scaleX * scaleFactor < -2f) {
                    scaleX = -2f
                } else if (scaleX * scaleFactor > 2f) {
                    scaleX = 2f
                } else {
                    scaleX *= scaleFactor
                }

                if (scaleY * scaleFactor > 2f) {
                    scaleY = 2f
                } else {
                    scaleY *= scaleFactor
                }

                currentScale = scaleY
                if (settingListener != null) settingListener?.onScale(currentScale)

                // With a scale of 1.5 and a width of 200, currentLength becomes 300.
                currentLength = (currentScale * width).roundToInt()
                isScaling = false
                return true
            }
        } catch (e: IllegalArgumentException) {
            logService.logException(e)
        }
        return false
    }

    /**
     * Returning true lets the detector start sending onScale for this gesture.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector?) {}

    /**
     * Clears the old image first. A first item only hides the view; otherwise the resource is
     * chosen from the stored SETTING_HEIGHT value.
     */
    fun setItem(item: SilhouetteItem, isFirstItem: Boolean) {
        setImageResource(0)

        val id = item.getProperResId(sp.getInt("SETTING_HEIGHT"))

        if (isFirstItem){
            visibility = View.GONE
        } else{
            visibility = View.VISIBLE
            if (id != 0){
                // Glide's submit().get() blocks, so it runs on the computation scheduler, and the
                // bitmap is set on the main thread.
                Single.create<Bitmap> {
                    it.onSuccess(glide.asBitmap().load(id).noCache().submit().get())
                }.subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bitmap ->
                        this.setImageBitmap(generator.recreateIcon(bitmap))
                    }, { e -> logService.logException(e) })
            }
        }

        System.gc()
    }

    /**
     * Checks the sticker, placed with its top-left at (x, y), against the other view's on-screen
     * bounds, using the current rotation and currentLength.
     */
    private fun isOverlapping(x: Int, y: Int, otherView: View): Boolean {
        val location  = IntArray(2)
        otherView.getLocationOnScreen(location)

        val oppositeCoordinate = getOppositeCoordinate(x, y, rotation)
        val rect1 = Rect(x, y, oppositeCoordinate[0], oppositeCoordinate[1])
        val rect2 = Rect(location[0], location[1], location[0] + otherView.width, location[1] + otherView.height)

        return Rect.isOverlapping(rect1, rect2, rotation, currentLength)
    }

    /**
     * Finds the corner diagonally opposite (x, y) on a square of side currentLength turned by
     * degree. With a side of 100 it is (x + 100, y + 100) at 0 degrees and (x - 100, y + 100) at
     * 90; each result is truncated to Int.
     */
    private fun getOppositeCoordinate(x: Int, y: Int, degree: Float): IntArray {
        val result = IntArray(2)
        for (i in result.indices) {
            result[i] = 0
        }
        val radian = Math.toRadians(degree.toDouble())
        val sin = sin(radian)
        val cos = cos(radian)

        result[0] = (x + currentLength * (-sin + cos)).toInt()
        result[1] = (y + currentLength * (sin + cos)).toInt()
        return result
    }

    fun setTriggerDoubleTap(enabled: Boolean) {
        triggerDoubleTap = enabled
    }

    /**
     * onPinch fires on every onScale entry, even below the threshold; onRotate on each rotation
     * step while rotation is allowed; onMove on each drag event; onFlip when a flip starts; and
     * onDoubleTap in place of a flip.
     */
    interface StickerViewTutorialListener {
        fun onPinch()
        fun onRotate()
        fun onMove()
        fun onFlip()
        fun onDoubleTap()
    }
}
