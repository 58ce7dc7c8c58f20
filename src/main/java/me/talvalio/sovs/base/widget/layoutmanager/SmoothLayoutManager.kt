/*
 * Vertical linear layout manager whose smooth scroll centres the target item, at a speed set by
 * MILLISECONDS_PER_INCH. smoothScrollToPosition builds a LinearSmoothScroller that reuses this
 * manager's scroll vector, then starts it; any exception is logged instead of thrown.
 */
package me.talvalio.sovs.base.widget.layoutmanager

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import me.talvalio.sovs.base.application.logService

class SmoothLayoutManager(
    private val mContext: Context,
    val MILLISECONDS_PER_INCH: Float = 100f
) :
    LinearLayoutManager(mContext) {

    companion object {
        private val TAG = SmoothLayoutManager::class.java.simpleName
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {

        try {

            val linearSmoothScroller = object : LinearSmoothScroller(mContext) {
                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    return this@SmoothLayoutManager.computeScrollVectorForPosition(targetPosition)
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Gives the time in ms per pixel: with the default 100 at 400 dpi, each pixel
                    // takes 0.25 ms, so lower values scroll faster.
                    return (MILLISECONDS_PER_INCH / displayMetrics.densityDpi)
                }

                override fun calculateDtToFit(
                    viewStart: Int,
                    viewEnd: Int,
                    boxStart: Int,
                    boxEnd: Int,
                    snapPreference: Int
                ): Int {
                    // Returns the shift that lines up the view's centre with the box's centre,
                    // ignoring snapPreference; for example, box 0–1000 and view 100–300 gives 500
                    // − 200 = 300.
                    return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
                }
            }
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)

        } catch (e: Exception) {
            logService.logException(e)
        }
    }
}
