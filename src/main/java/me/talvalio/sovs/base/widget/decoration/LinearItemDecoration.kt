/*
 * Spaces the items of a RecyclerView list. Every item gets bottom, left and right gaps, and the
 * item at adapter position 0 also gets a top gap unless firstTopMargin is false.
 */
package me.talvalio.sovs.base.widget.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import me.talvalio.sovs.base.utils.getPixel

/**
 * 横向/纵向的RecyclerView 使用的ItemDecoration
 */
class LinearItemDecoration(
    context: Context,
    dp_vertical: Int,
    dp_horizontal: Int,
    isDP: Boolean = false,
    private val firstTopMargin: Boolean = true
) : RecyclerView.ItemDecoration() {
    /**
     * When isDP is true, the value is used unchanged as pixels; otherwise it goes through
     * getPixel.
     */
    private val space_horizontal: Int =
        if (!isDP) context.getPixel(dp_horizontal) else dp_horizontal

    private val space_vertical: Int = if (!isDP) context.getPixel(dp_vertical) else dp_vertical

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //默认首条可设置顶部间隔
        if (parent.getChildAdapterPosition(view) == 0 && firstTopMargin) {
            outRect.top = space_vertical
        }
        outRect.bottom = space_vertical
            outRect.left = space_horizontal
            outRect.right = space_horizontal
    }
}
