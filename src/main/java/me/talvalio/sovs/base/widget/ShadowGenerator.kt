package me.talvalio.sovs.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/**
 * Gives sticker images a soft drop shadow.
 */
class ShadowGenerator private constructor(context: Context) {
    private val offset = 2 * context.resources.displayMetrics.density
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        colorFilter = PorterDuffColorFilter(0x55000000, PorterDuff.Mode.SRC_IN)
        maskFilter = BlurMaskFilter(offset, BlurMaskFilter.Blur.NORMAL)
    }

    /**
     * Returns a new bitmap of the same size: the shadow shifted down by [offset], the icon on top.
     */
    fun recreateIcon(icon: Bitmap): Bitmap =
        Bitmap.createBitmap(icon.width, icon.height, Bitmap.Config.ARGB_8888).also {
            Canvas(it).run {
                drawBitmap(icon, 0f, offset, shadowPaint)
                drawBitmap(icon, 0f, 0f, null)
            }
        }

    companion object {
        private var INSTANCE: ShadowGenerator? = null

        fun getInstance(context: Context): ShadowGenerator =
            INSTANCE ?: ShadowGenerator(context).also { INSTANCE = it }
    }
}
