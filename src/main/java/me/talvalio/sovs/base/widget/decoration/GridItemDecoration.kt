/*
 * Gives each RecyclerView grid item bottom and right gaps, and adds a top gap only on the first
 * row and a left gap only on the first column, so every gap between items is single width.
 */
package me.talvalio.sovs.base.widget.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import me.talvalio.sovs.base.utils.getPixel

class GridItemDecoration(context: Context, private val span: Int, widthDp: Int, heightDp: Int) :
    RecyclerView.ItemDecoration() {
    private val space_horizontal: Int = context.getPixel(widthDp)
    private val space_vertical: Int = context.getPixel(heightDp)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        if (childLayoutPosition < span) {
            outRect.top = space_vertical
        } else {
            outRect.top = 0
        }

        // With span 3, positions 0, 3 and 6 start rows and get the left gap.
        if (childLayoutPosition % span == 0) {
            outRect.left = space_horizontal
        } else {
            outRect.left = 0
        }
        outRect.bottom = space_vertical
        outRect.right = space_horizontal
    }
}
