/*
 * Measures how far two fingers have turned since the second one touched down. onTouchEvent records
 * the pointer ids and, when the second finger lands, the starting positions of both; each later
 * move with both ids set recomputes angle against that fixed start and reports to the listener,
 * which reads the angle property. Lifting or cancelling clears the ids, and a new second finger
 * sets a new start.
 */
package me.talvalio.sovs.base.widget

import android.view.MotionEvent

class RotationGestureDetector(private val mListener: OnRotationGestureListener?) {

    private var fX: Float = 0.toFloat()
    private var fY: Float = 0.toFloat()
    private var sX: Float = 0.toFloat()
    private var sY: Float = 0.toFloat()
    private var ptrID1: Int = 0
    private var ptrID2: Int = 0
    var angle: Float = 0.toFloat()
        private set

    init {
        ptrID1 = INVALID_POINTER_ID
        ptrID2 = INVALID_POINTER_ID
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            when (event.actionMasked) {

                MotionEvent.ACTION_DOWN -> ptrID1 = event.getPointerId(event.actionIndex)
                MotionEvent.ACTION_POINTER_DOWN -> {
                    // The start is stored as s for the first pointer and f for the second; the
                    // move step passes the current positions so that both lines run from the first
                    // pointer to the second.
                    ptrID2 = event.getPointerId(event.actionIndex)
                    sX = event.getX(event.findPointerIndex(ptrID1))
                    sY = event.getY(event.findPointerIndex(ptrID1))
                    fX = event.getX(event.findPointerIndex(ptrID2))
                    fY = event.getY(event.findPointerIndex(ptrID2))
                }
                MotionEvent.ACTION_MOVE -> if (ptrID1 != INVALID_POINTER_ID && ptrID2 != INVALID_POINTER_ID) {
                    val nfX: Float
                    val nfY: Float
                    val nsX: Float
                    val nsY: Float
                    nfX = event.getX(event.findPointerIndex(ptrID1))
                    nfY = event.getY(event.findPointerIndex(ptrID1))
                    nsX = event.getX(event.findPointerIndex(ptrID2))
                    nsY = event.getY(event.findPointerIndex(ptrID2))
                    angle = angleBetweenLines(fX, fY, sX, sY, nsX, nsY, nfX, nfY)
                    mListener?.OnRotation(this)
                }
                MotionEvent.ACTION_UP -> ptrID1 = INVALID_POINTER_ID
                MotionEvent.ACTION_POINTER_UP -> {
                    // When the first finger lifts, the second one takes its place.
                    if (event.getPointerId(event.actionIndex) == ptrID1) ptrID1 = ptrID2
                    ptrID2 = INVALID_POINTER_ID
                }
                MotionEvent.ACTION_CANCEL -> {
                    ptrID1 = INVALID_POINTER_ID
                    ptrID2 = INVALID_POINTER_ID
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    private fun angleBetweenLines(
            fX: Float,
            fY: Float,
            sX: Float,
            sY: Float,
            nfX: Float,
            nfY: Float,
            nsX: Float,
            nsY: Float
    ): Float {

        val angle1 = Math.atan2(
                (fY - sY).toDouble(),
                (fX - sX).toDouble()
        ).toFloat()
        val angle2 = Math.atan2(
                (nfY - nsY).toDouble(),
                (nfX - nsX).toDouble()
        ).toFloat()

        // Result is the start angle minus the current angle in degrees, kept within -180..180: a
        // line from (100,0) that turns to (0,100) gives 0 - 90 = -90, and 170 against -170 gives
        // 340, folded to -20.
        var angle = Math.toDegrees((angle1 - angle2).toDouble()).toFloat() % 360
        if (angle < -180.0f) angle += 360.0f
        if (angle > 180.0f) angle -= 360.0f
        return angle
    }

    interface OnRotationGestureListener {
        fun OnRotation(rotationDetector: RotationGestureDetector)
    }

    companion object {
        private val TAG = RotationGestureDetector::class.java.getSimpleName()
        private var INVALID_POINTER_ID = -1
    }
}
