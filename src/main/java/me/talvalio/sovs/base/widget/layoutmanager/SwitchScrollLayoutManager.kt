/*
 * Linear layout manager whose scrolling along its own orientation can be turned on and off through
 * isCanScroll. The other axis keeps LinearLayoutManager's default, and switchScrollMode flips the
 * flag.
 */
package me.talvalio.sovs.base.widget.layoutmanager

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SwitchScrollLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    var isCanScroll: Boolean = true
) :
    LinearLayoutManager(context, orientation, false) {


    override fun canScrollHorizontally(): Boolean {
        return if (orientation == RecyclerView.HORIZONTAL) {
            isCanScroll
        } else {
            super.canScrollHorizontally()
        }
    }

    override fun canScrollVertically(): Boolean {
        return if (orientation == RecyclerView.VERTICAL) {
            isCanScroll
        } else {
            super.canScrollVertically()
        }

    }

    fun switchScrollMode() {
        isCanScroll = !isCanScroll
    }


    /**
     * Always asks RecyclerView to lay out 10 extra pixels beyond the visible area, whatever the
     * state.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return 10
    }
}
