/*
 * Saves, shares and deletes edited photos for the edit screen, with one instance per
 * EditFragmentScope. savePhotoWithAdjustment decodes the file and applies the adjustment. It then
 * inserts the result as a new image, copies the source's EXIF orientation onto it and requests a
 * media scan, all deferred inside a Completable. sharePhotoWithPath exposes a file through the
 * app's FileProvider to a share chooser. deleteImage finds the MediaStore row for an absolute path
 * and deletes it by id.
 */
package me.talvalio.sovs.base.utils

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import io.reactivex.Completable
import java.io.File
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import me.talvalio.sovs.base.di.EditFragmentScope
import org.syvifen.core.debugE
import org.syvifen.core.common.addComputationSchedulers
import org.syvifen.core.imageprocessing.Adjustment
import org.syvifen.core.util.getExifRotation
import org.syvifen.core.util.logInfo
import org.syvifen.core.util.scanMedia
import org.syvifen.core.util.setExifInformation
import org.syvifen.core.util.SaveUtil

@EditFragmentScope
class EditService @Inject constructor(private val context: Application) {
    private val TAG = EditService::class.java.simpleName

    fun savePhotoWithAdjustment(
        path: String,
        setting: Adjustment.AdjustmentSetting
    ): Completable {
        // Nothing runs until the Completable is subscribed. An exception thrown inside create ends
        // it with onError instead of onComplete.
        val savePhoto = Completable.create { emitter ->
            val orientation = path.getExifRotation()
            val original = BitmapFactory.decodeFile(path)
            original.logInfo()
            // Adjustments are applied to the decoded bitmap itself
            Adjustment.processBitmapWithAdjusted(context, original, setting)
            // The image is named with the current time in epoch milliseconds. The returned path is
            // the target of the EXIF write and the media scan below.
            val resultPath = SaveUtil.insertImage(
                context,
                context.contentResolver,
                original,
                Date().time.toString(),
                "SOVS"
            )
            // The orientation read from the source before decoding is written back, so the saved
            // image keeps the source's rotation. A missing value falls back to ORIENTATION_NORMAL.
            resultPath.setExifInformation(orientation ?: ExifInterface.ORIENTATION_NORMAL)
            File(resultPath).scanMedia(context)
            debugE("saved : $original, ${original.width} x ${original.height}")
            emitter.onComplete()
        }
        return savePhoto.addComputationSchedulers()
    }

    fun sharePhotoWithPath(activityContext: Context, path: String) {
        try {
            val file: File = File(path)
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared for the app, or getUriForFile throws IllegalArgumentException, which the
            // IOException catch below does not handle.
            val photoURI: Uri = FileProvider.getUriForFile(activityContext, context.packageName + ".provider", file)
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "image/jpeg"
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
            // Wrapping the intent in a chooser makes the user pick the target app each time. The
            // MIME type is always image/jpeg, whatever the file holds.
            ContextCompat.startActivity(activityContext, Intent.createChooser(shareIntent, "Share Image"), null)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun deleteImage(file: File) {
        try {
            val projection = arrayOf(MediaStore.Images.Media._ID)
            // Matching on the DATA column needs the exact absolute path. Only the first matching
            // row is used below, so at most one image is deleted per call.
            val selection = MediaStore.Images.ImageColumns.DATA + " = ?"
            val selectionArgs = arrayOf(file.absolutePath)
            val queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val contentResolver = context.contentResolver
            val cursor: Cursor? = contentResolver?.query(
                queryUri, projection, selection, selectionArgs, null
            )
            // A null cursor deletes nothing. Exceptions are printed and passed on to the caller.
            // The cursor is closed whether or not a row was found, also when the delete throws.
            cursor?.use {
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    val deleteUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    contentResolver.delete(deleteUri, null, null)
                }
            }
        } catch(e: Exception) {
            e.printStackTrace()
            throw e
        }
    }
}
