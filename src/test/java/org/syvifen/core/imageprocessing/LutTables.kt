package org.syvifen.core.imageprocessing

import android.graphics.Bitmap
import android.graphics.Color

/** A 512x512 look-up table of 8x8 tiles of 64x64 that gives every colour back, as lookup_original does. */
fun identityLut(): Bitmap = Bitmap.createBitmap(IntArray(512 * 512) { i ->
    val x = i % 512
    val y = i / 512
    Color.rgb(Math.round(x % 64 * 255 / 63f), Math.round(y % 64 * 255 / 63f), Math.round((y / 64 * 8 + x / 64) * 255 / 63f))
}, 512, 512, Bitmap.Config.ARGB_8888)

/** A table that turns every colour into [color]. */
fun plainLut(color: Int): Bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
