package org.syvifen.core.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapUtil {

    /**
     * Returns the largest power of two that keeps both decoded sides at or above the request, then
     * doubles it once per sizeDown step. Example: 4000x3000 with request 1000x750 gives 4
     * (1000x750); with sizeDown 1 it gives 8.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int, sizeDown: Int = 0
    ): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2
            // and keeps both height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        // Each step halves both decoded sides again; zero or negative sizeDown adds nothing.
        for (i in 0 until sizeDown) {
            inSampleSize *= 2
        }

        return inSampleSize
    }

    fun decodeSampledBitmapFromPath(path: String, reqWidth: Int, reqHeight: Int, sizeDown: Int = 0): Bitmap? {
        return BitmapFactory.Options().run {
            // This pass only fills outWidth and outHeight and allocates no pixels. The sample size
            // needs those bounds.
            inJustDecodeBounds = true

            BitmapFactory.decodeFile(path, this)

            // Calculate inSampleSize
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight, sizeDown)

            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false

            // inJustDecodeBounds must be false here, or no pixels are decoded.
            BitmapFactory.decodeFile(path, this)
        }
    }

    fun decodeSampledBitmapFromResource(res: Resources, resId: Int,
                                       reqWidth: Int, reqHeight: Int, sizeDown: Int = 0
    ): Bitmap {
        return BitmapFactory.Options().run {
            inJustDecodeBounds = true
            BitmapFactory.decodeResource(res, resId, this)

            // Calculate inSampleSize
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight, sizeDown)

            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false
            BitmapFactory.decodeResource(res, resId, this)
        }
    }
}
