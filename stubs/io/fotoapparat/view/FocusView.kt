// Stands in for Fotoapparat's FocusView as the app's fork has it: a tap or a horizontal swipe goes to
// the swipe listener, and a tap the listener leaves unhandled focuses the camera at that point.
package io.fotoapparat.view

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import org.syvifen.core.common.CameraViewTouchListener
import kotlin.math.abs

class FocusView(context: Context) : FrameLayout(context) {
    private var listener: CameraViewTouchListener? = null
    internal var onFocus: ((PointF) -> Unit)? = null
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    fun setMSwipeListener(listener: CameraViewTouchListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx = event.x - downX
        val dy = event.y - downY
        when {
            event.action == MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y }
            event.action != MotionEvent.ACTION_UP -> {}
            abs(dx) < slop && abs(dy) < slop -> if (listener?.onSingleTapUp() != true) {
                listener?.onTapFocus(event.x, event.y)
                onFocus?.invoke(PointF(event.x, event.y))
            }
            abs(dx) > abs(dy) -> if (dx < 0) listener?.onSwipeLeft() else listener?.onSwipeRight()
        }
        return true
    }
}
