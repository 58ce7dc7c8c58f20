/*
 * Turns touch events on a view into horizontal swipe callbacks: onTouch hands every event to a
 * GestureDetector, whose inner listener reports each down and each long, fast enough horizontal
 * fling to the open hooks that subclasses override.
 */
package me.talvalio.sovs.base.widget

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class OnSwipeTouchListener(ctx: Context) : View.OnTouchListener {
    private val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true claims the ACTION_DOWN, so the view keeps receiving the rest of the
         * gesture and a later fling can be detected.
         */
        override fun onDown(e: MotionEvent): Boolean {
            onDown()
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            try {
                val diffX = e2.x - e1.x
                // Both limits must be exceeded strictly: a fling 150 px to the right at 200 px/s
                // calls onSwipeRight, while one of exactly 100 px does nothing, and vertical
                // movement is ignored.
                if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight()
                    } else {
                        onSwipeLeft()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            return result
        }
    }

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    open fun onDown() {}

    companion object {

        private var SWIPE_THRESHOLD = 100
        private var SWIPE_VELOCITY_THRESHOLD = 80
    }
}
