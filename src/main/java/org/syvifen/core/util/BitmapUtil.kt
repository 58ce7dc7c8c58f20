/*
 * Decodes bitmaps at reduced size and reshapes captured photos before saving. Both decode methods
 * first read only the image bounds, then pick a power-of-two sample factor from them, then decode
 * again at that factor. The extension functions work on a finished bitmap: processing rotates,
 * mirrors and crops a capture according to its detected ratio, and addWatermark draws a resource
 * image over a copy of it.
 */
package org.syvifen.core.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import java.io.File
import kotlin.math.roundToInt
import org.syvifen.core.data.CameraRatio
import org.syvifen.core.data.CameraRotation
import org.syvifen.core.data.ScreenOrientation
import org.syvifen.core.debugE

object BitmapUtil {

    /**
     * Returns the largest power of two at which half the source size still meets both requested
     * sizes, then doubles it once per sizeDown step. Example: for a 4000x3000 source and a
     * 1000x750 request, the halves are 2000x1500 and the loop goes 1, 2, 4, giving 4 and a
     * 1000x750 decode; a sizeDown of 1 makes it 8.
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

        // Each sizeDown step halves the decoded size again; zero or a negative value adds nothing.
        for (i in 0 until sizeDown) {
            inSampleSize *= 2
        }

        return inSampleSize
    }

    /**
     * The first decodeFile only fills the bounds into the shared options. The second call returns
     * the sampled bitmap, or null when the file can't be decoded.
     */
    fun decodeSampledBitmapFromPath(path: String, reqWidth: Int, reqHeight: Int, sizeDown: Int = 0): Bitmap? {
        return BitmapFactory.Options().run {
            inJustDecodeBounds = true

            BitmapFactory.decodeFile(path, this)

            // Calculate inSampleSize
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight, sizeDown)

            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false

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

/**
 * Asks the media scanner, by broadcast, to index this file.
 */
fun File.scanMedia(context: Context) {
    val uri = Uri.fromFile(this)
    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
}

/**
 * Returns a new ARGB_8888 copy with the resource image drawn over it and leaves this bitmap
 * unchanged; the decoded resource is recycled after drawing.
 */
fun Bitmap.addWatermark(res: Resources, resourceId: Int, deviceOrientation: ScreenOrientation) : Bitmap {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val bmp = BitmapFactory.decodeResource(res, resourceId)
    var matrix = Matrix()
    val canvas = Canvas(bitmap)

    canvas.drawBitmap(this, 0f, 0f, paint)

    // Watermark width becomes 19% of the photo: 4000 px wide with a 380 px mark gives a scale of
    // 2, so it is drawn 760 px wide.
    val scale = (width.toDouble() * 0.19 / bmp.width.toDouble()).toFloat()
    matrix.postScale(scale, scale)

    val r = RectF(0f, 0f, bmp.width.toFloat(), bmp.height.toFloat())
    matrix.mapRect(r)

    debugE("현재 orientation : $deviceOrientation")
    debugE("r : ${r.width()} x ${r.height()}")
    debugE("width/height : $width x $height")

    // Each case rotates the mark about its scaled centre and moves it toward a corner. NORMAL puts
    // its bottom-right corner at 95% of the width and height; any other value leaves it top-left.
    when(deviceOrientation) {
        ScreenOrientation.NORMAL -> {
            matrix.postTranslate((width * 0.95f) - (r.width()), (height * 0.95f) - r.height())
        }
        ScreenOrientation.ORIENTATION_90 -> {
            matrix.postRotate(-90f, r.width() / 2f, r.height() / 2f)
            matrix.postTranslate(width * 0.9f - ((r.height() * 2)),
                -(height * 0.05f) + (r.width()))
        }
        ScreenOrientation.ORIENTATION_180 -> {
            matrix.postRotate(180f, r.width() / 2f, r.height() / 2f)
            matrix.postTranslate(width * 0.05f, height * 0.05f)
        }
        ScreenOrientation.ORIENTATION_270 -> {
            matrix.postRotate(90f, r.width() / 2f, r.height() / 2f)
            matrix.postTranslate(0f, height * 0.95f - (r.width() / 2f))
        }
        else -> {
            // do nothing
        }
    }
    canvas.drawBitmap(bmp, matrix, paint)
    bmp.recycle()

    return bitmap
}

/**
 * Rotates a Bitmap by degree.
 *
 * @param degree The number to rotate the bitmap in degree. Can be positive or negative.
 */
fun Bitmap.rotate(degree: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(degree) }

    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}

fun Bitmap.recycleWithCheck() {
    if (!isRecycled)
        recycle()
}

fun Bitmap.logInfo() {
    debugE("logInfo", "bitmap : $width x $height density : $density")
}

/**
 * 1. 화면방향에 따른 회전처리
 * 2. 전면 후면에 따른 좌우반전
 * 3. Application모드에 따른 사이즈 줄이기
 */
fun Bitmap.processing(
    topHideViewHeight: Int,
    cameraViewHeight: Int,
    degrees: Float,
    isFlipHorizontal: Boolean,
    isSquareMode: Boolean,
    cameraRotation: CameraRotation
): Bitmap {
    // Rotation comes first and the mirror after it, so the flip acts along the axis that is
    // horizontal after rotating.
    val rotate = Matrix().apply {
        // 1. 화면회전처리
        postRotate(degrees)
    }

    // 2. 전후면회전processing
    // 전면카메라의 경우
    if (isFlipHorizontal) {
        //좌우반전처리
        rotate.postScale(-1f, 1f)
    }

    val bitmapRatio = getBitmapRatio(this)
    val topHeightRatio = topHideViewHeight.toFloat() / cameraViewHeight.toFloat()
    // Gives the left offset of the crop window. For BACK it is the hidden top bar's share of the
    // view, applied to the width; otherwise it is a quarter of the width minus that amount.
    // Example: width 4000 and 200 of 2000 px gives 0.1, so 400 for BACK and 600 otherwise.
    val cutLength = when(cameraRotation) {
        CameraRotation.BACK -> (width * topHeightRatio).roundToInt()
        else -> (width / 4) - (width * topHeightRatio).roundToInt()
    }

    debugE("TAG", "topHeight : $topHideViewHeight")
    debugE("TAG", "cameraHeight : ${cameraViewHeight.toFloat()}")
    debugE("TAG", "topHeightRatio : $topHeightRatio")
    debugE("TAG", "잘리는 길이 : $cutLength")

    // The crop sets the output shape. Example: a 4000x3000 source in square mode keeps 3000
    // columns from cutLength at full height, a square before rotation; 3/4 of a 16:9 width gives
    // 4:3.
    return when(bitmapRatio) {
        CameraRatio.RATIO43 -> {
            if (!isSquareMode) {
                debugE("R", "4:3, 4:3")
                Bitmap.createBitmap(this, 0, 0, width, height, rotate, true)
            }
            else {
                debugE("R", "4:3, 1:1")
                Bitmap.createBitmap(this, cutLength, 0, width * 3 / 4, height, rotate, true)
            }
        }
        CameraRatio.RATIO169 -> {
            if (!isSquareMode) {
                debugE("R", "16:9, 4:3")
                Bitmap.createBitmap(this, cutLength, 0, width * 3 / 4, height, rotate, true)
            }
            else {
                debugE("R", "16:9, 1:1")
                Bitmap.createBitmap(this, width / 4, 0, width * 9 / 16, height, rotate, true)
            }
        }
        CameraRatio.RATIO11 -> {
            if (!isSquareMode) {
                debugE("R", "1:1, 4:3")
                // Keeps the middle three quarters of the rows, trimming an eighth from top and
                // bottom.
                Bitmap.createBitmap(this, 0, (height / 8), width, height * 3/4, rotate, true)
            }
            else {
                debugE("R", "1:1, 1:1")
                Bitmap.createBitmap(this, 0, 0, width, height, rotate, true)
            }
        }
        else -> {
            if (!isSquareMode) {
                debugE("R", "unknown, 4:3")
                Bitmap.createBitmap(this, 0, 0, width, height, rotate, true)
            }
            else {
                debugE("R", "unknown, 1:1")
                Bitmap.createBitmap(this, cutLength, 0, width * 3 / 4, height, rotate, true)
            }
        }
    }

}

/**
 * Compares exact integers after truncating division, so 1920x1080 gives RATIO169, while 1000x563
 * and portrait sizes such as 3000x4000 give NONE.
 */
fun getBitmapRatio(bitmap: Bitmap): CameraRatio {
    val bitmapWidth = bitmap.width
    val bitmapHeight = bitmap.height

    return if (bitmapWidth == bitmapHeight) {
        CameraRatio.RATIO11
    } else if ((bitmapWidth * 3/4) == bitmapHeight) { // 4:3 -> (3/4)
        CameraRatio.RATIO43
    } else if ((bitmapWidth * 9/16) == bitmapHeight) { // 16:9 -> (9/16)
        CameraRatio.RATIO169
    } else {
        CameraRatio.NONE
    }
}
