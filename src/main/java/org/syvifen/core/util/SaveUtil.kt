/*
 * Saves a bitmap as a JPEG entry in the shared image store and returns its file path. insertImage
 * creates the row, streams the compressed image into it, requests a mini thumbnail and derives a
 * micro one with storeThumbnail, then looks up the path with getRealPathFromURI. If any step after
 * the row exists fails, the row is removed and an exception follows.
 */
package org.syvifen.core.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import org.syvifen.core.debugE

object SaveUtil {

    /**
     * Returns the stored path, or an empty string when the lookup fails. It throws
     * NullPointerException when the row wasn't created or filling it failed.
     */
    fun insertImage(context: Context, cr: ContentResolver, source: Bitmap, title: String, description: String): String {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, title)
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title)
        values.put(MediaStore.Images.Media.DESCRIPTION, description)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // DATE_ADDED is in seconds, while DATE_TAKEN uses milliseconds.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())

        var url: Uri? = null
        var stringUrl = "" /* value to be returned */

        try {
            url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            if (url != null) {
                val imageOut = cr.openOutputStream(url)
                try {
                    // Quality is 97 of 100. The finally block closes the stream even when
                    // compression throws.
                    source.compress(Bitmap.CompressFormat.JPEG, 97, imageOut)
                }
                finally {
                    imageOut!!.close()
                }

                val id = ContentUris.parseId(url)
                // Wait until MINI_KIND thumbnail is generated.
                val miniThumb = MediaStore.Images.Thumbnails.getThumbnail(cr, id, MediaStore.Images.Thumbnails.MINI_KIND, null)
                // A null miniThumb skips the micro thumbnail. A
                // null from storeThumbnail is ignored.
                if (miniThumb != null) storeThumbnail(cr, miniThumb, id, 50f, 50f, MediaStore.Images.Thumbnails.MICRO_KIND)
            }
        }
        catch (e: Exception) {
            // Deleting the row stops the store from listing an entry with missing or partial image
            // data.
            if (url != null) {
                cr.delete(url, null, null)
                url = null
            }
        }

        if (url == null) {
            throw NullPointerException()
        }
        else {
            stringUrl = getRealPathFromURI(context, url)
        }

        return stringUrl
    }

    /**
     * Scales source to exactly width by height, so the aspect ratio is not kept, and stores it as
     * a thumbnail of the given kind linked to id. It returns the scaled bitmap, or null if any
     * step throws. Example: a 512x384 source with 50x50 gives scales 0.098 and 0.130.
     */
    private fun storeThumbnail(
        cr: ContentResolver, source: Bitmap, id: Long, width: Float,
        height: Float, kind: Int): Bitmap? {

        // create the matrix to scale it
        val matrix = Matrix()

        val scaleX = width / source.width
        val scaleY = height / source.height

        matrix.setScale(scaleX, scaleY)

        val thumb = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)


        val values = ContentValues(4)
        values.put(MediaStore.Images.Thumbnails.KIND, kind)
        values.put(MediaStore.Images.Thumbnails.IMAGE_ID, id.toInt())
        values.put(MediaStore.Images.Thumbnails.HEIGHT, thumb.height)
        values.put(MediaStore.Images.Thumbnails.WIDTH, thumb.width)

        try {
            val url = cr.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, values)
                    ?: throw NullPointerException()

            val thumbOut = cr.openOutputStream(url)
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, thumbOut)
            thumbOut!!.close()
            return thumb
        }
        catch (ex: Exception) {
            return null
        }
    }

    /**
     * Reads the file path from the first row's DATA column. A missing cursor, missing column or
     * empty result is logged and yields an empty string. The cursor is closed in every case.
     */
    private fun getRealPathFromURI(context: Context, contentUri: Uri): String {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
                    ?: throw NullPointerException()
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(column_index)
        }
        catch (e: Exception) {
            debugE("SAVEHelper", "getRealPathFromURI Exception : $e")
        }
        finally {
            cursor?.close()
        }
        return ""
    }
}
