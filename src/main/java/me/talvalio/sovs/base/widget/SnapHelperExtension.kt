/*
 * Ties a SnapHelper to a RecyclerView and keeps the last reported position in a local variable
 * that the scroll listener captures.
 */
package me.talvalio.sovs.base.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Attaches snapHelper and reports the snapped position whenever it changes, the first time after
 * the first layout.
 */
fun RecyclerView.attachSnapHelperWithListener(snapHelper: SnapHelper, onSnapPositionChangeListener: OnSnapPositionChangeListener) {
    snapHelper.attachToRecyclerView(this)
    // Starting at NO_POSITION means the first scroll that finds a snap view always reports it.
    var snapPosition = RecyclerView.NO_POSITION
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager ?: return
            // When no snap view is found the position is NO_POSITION, and that is also reported if
            // it differs from the previous value.
            val position = snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: RecyclerView.NO_POSITION
            if (position != snapPosition) {
                snapPosition = position
                onSnapPositionChangeListener.onSnapPositionChange(position)
            }
        }
    })
}
