/*
 * Turns a touch gesture on a view into one of four swipe callbacks, each of which only shows a
 * Toast on the activity. onTouch stores the down point and, on up, compares it with the release
 * point in the view's own coordinates.
 */
package me.talvalio.sovs.base.widget

import android.app.Activity
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

class HorizontalSwipeListener(private var activity: Activity) : View.OnTouchListener {
    /**
     * Holds the down point between ACTION_DOWN and ACTION_UP.
     */
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    private var upX: Float = 0.toFloat()
    private var upY: Float = 0.toFloat()

    fun onRightToLeftSwipe() {
        Toast.makeText(activity, "RightToLeftSwipe", Toast.LENGTH_SHORT).show()
    }

    fun onLeftToRightSwipe() {
        Toast.makeText(activity, "LeftToRightSwipe", Toast.LENGTH_SHORT).show()
    }

    fun onTopToBottomSwipe() {
        Toast.makeText(activity, "onTopToBottomSwipe", Toast.LENGTH_SHORT).show()
    }

    fun onBottomToTopSwipe() {
        Toast.makeText(activity, "onBottomToTopSwipe", Toast.LENGTH_SHORT).show()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // Returning true on down keeps the up event coming to this listener.
                return true
            }
            MotionEvent.ACTION_UP -> {
                upX = event.x
                upY = event.y

                // A positive delta means the finger moved left or up. For example, down at x 100
                // and up at x 200 gives -100, which is a left-to-right swipe.
                val deltaX = downX - upX
                val deltaY = downY - upY

                // swipe horizontal?
                if (Math.abs(deltaX) > MIN_DISTANCE) {
                    // left or right
                    if (deltaX < 0) {
                        // Horizontal travel is tested first. A diagonal swipe past the threshold
                        // therefore counts as horizontal, and vertical travel is never checked.
                        this.onLeftToRightSwipe()
                        return true
                    }
                    if (deltaX > 0) {
                        this.onRightToLeftSwipe()
                        return true
                    }
                } else {
                    Log.i(logTag, "Swipe was only " + Math.abs(deltaX) + " long horizontally, need at least " + MIN_DISTANCE)
                }

                // swipe vertical?
                if (Math.abs(deltaY) > MIN_DISTANCE) {
                    // top or down
                    if (deltaY < 0) {
                        this.onTopToBottomSwipe()
                        return true
                    }
                    if (deltaY > 0) {
                        this.onBottomToTopSwipe()
                        return true
                    }
                } else {
                    Log.i(logTag, "Swipe was only " + Math.abs(deltaY) + " long vertically, need at least " + MIN_DISTANCE)
                }

                // This is reached when both moves are 10 px or less. A move of exactly 10 does not
                // count.
                return false
            }
        }
        // Moves and any other actions are left unhandled.
        return false
    }

    companion object {
        /**
         * The threshold is in pixels and is compared with a strict greater-than.
         */
        const val MIN_DISTANCE = 10
        const val logTag = "ActivitySwipeDetector"
    }
}
