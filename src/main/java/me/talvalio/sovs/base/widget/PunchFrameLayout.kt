/*
 * Covers the screen with an opaque overlay and can leave one rectangle of it see-through. The
 * layout keeps four opaque, clickable child strips; punch clears the layout's own background and
 * sizes and shifts the strips so they surround the rectangle, and removeHole hides them and paints
 * the whole layout opaque again.
 */
package me.talvalio.sovs.base.widget

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import me.talvalio.sovs.base.R

/**
 * Creates a window that can accommodate a transparent hole in the middle. Views
 * can then be rendered into the hole from beneath.
 */
open class PunchFrameLayout
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val views: List<View> =
            listOf(View(context), View(context), View(context), View(context))
    val opaqueColor: Int = resources.getColor(R.color.tutorial_view_background)
    val transparentColor: Int = resources.getColor(android.R.color.transparent)
    private val screenWidth: Int
    private val screenHeight: Int

    init {
        // Clickable strips take the touches that land on them, while this layout is not clickable,
        // so only touches in the hole are left unconsumed; the listener returns false so each
        // strip's own touch handling still runs.
        for (v in views) {
            v.isClickable = true
            if (Build.VERSION.SDK_INT >= 26) {
                v.isFocusable = true
            }
            v.setBackgroundColor(opaqueColor)
            v.setOnTouchListener { _, _ -> false }
            addView(v)
        }
        setBackgroundColor(opaqueColor)
        val wm: WindowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size: Point = Point()
        // The screen size is read once here and used by every later punch to size the strips.
        wm.defaultDisplay.getSize(size)
        screenWidth = size.x
        screenHeight = size.y

        isClickable = false
        if (Build.VERSION.SDK_INT >= 26) {
            isFocusable = false
        }
    }

    /**
     * Carve out a rectangular transparent hole.
     */
    fun punch(rect: Rect) {
        setBackgroundColor(transparentColor)
        for (v in views) {
            v.visibility = View.VISIBLE
            v.translationX = 0f
            v.translationY = 0f
            v.translationZ = 0f
        }
        // Strips are left, top, right and bottom; on 1080x1920 with rect (100,200)-(300,500) the
        // left is 100x1920 at x=0, top 200x200 at x=100, right 780x1920 at x=300, bottom 200x1420
        // at (100,500).
        views[0].layoutParams = LayoutParams(rect.left, screenHeight)
        views[1].layoutParams = LayoutParams(rect.width(), rect.top)
        views[1].translationX = rect.left.toFloat()
        views[2].layoutParams = LayoutParams(
                screenWidth - rect.left - rect.width(),
                screenHeight
        )
        views[2].translationX = rect.left.toFloat() + rect.width()
        views[3].layoutParams = LayoutParams(
                rect.width(),
                screenHeight - rect.height() - rect.top
        )
        views[3].translationX = rect.left.toFloat()
        views[3].translationY = rect.top.toFloat() + rect.height()

        invalidate()
    }

    /**
     * Undo any transparent holes and restore the opaque background.
     */
    fun removeHole() {
        setBackgroundColor(opaqueColor)
        for (v in views) {
            v.visibility = View.GONE
        }
    }
}
