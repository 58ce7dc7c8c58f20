/*
 * Reads and writes EXIF metadata on saved JPEGs and builds file names for new captures.
 * setExifInformation writes orientation codes, and exifToDegrees turns those codes back into
 * degrees.
 */
package org.syvifen.core.util

import android.media.ExifInterface
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import org.syvifen.core.debugE

/**
 * Returns the raw orientation code, or the normal code when the tag is absent. It returns null
 * only when no file exists at this path.
 */
fun String.getExifRotation() : Int? {
    if (!File(this).exists())
        return null

    val ei = ExifInterface(this)
    return ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
}

/**
 * Nothing is written until saveAttributes runs. An IOException anywhere here is only logged.
 */
fun String.setExifInformation(rotation: Int) {

    try {
        debugE("setExifInformation", rotation.exifToDegrees().toString())

        val ei = ExifInterface(this)
        ei.setAttribute(ExifInterface.TAG_ORIENTATION, rotation.toString())

        // Set date
        SimpleDateFormat("yyyy:MM:dd HH:mm:ss").apply {
            Date().apply {
                ei.setAttribute(ExifInterface.TAG_DATETIME, format(this))
                // Holds the milliseconds, zero-padded to three digits, so 7 ms becomes 007.
                ei.setAttribute(ExifInterface.TAG_SUBSEC_TIME, (time % 1000).toString().padStart(3, '0'))
            }
        }

        // Set provider and model
        ei.setAttribute(ExifInterface.TAG_MAKE, "Acme Co.,Ltd")

        ei.setAttribute(ExifInterface.TAG_MODEL, "Acme")

        ei.setAttribute(ExifInterface.TAG_WHITE_BALANCE, 0.toString())
        ei.saveAttributes()

    } catch (ex: IOException) {
        debugE("setExifInformation Fail $ex")
    }
}

/**
 * Appended to file names so captures within the same second still differ; it starts at zero in
 * each process.
 */
private var lastCaptureNumber: Int = 0
/**
 * Names the file from the current time to the second plus the counter, creating the parent folder
 * if missing; the file itself is not created.
 */
fun getSavedFileInstance(): File {
    val date = Date()
    val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss_")
    val formatDate = simpleDateFormat.format(date)
    val number = lastCaptureNumber++
    val path = File.separator + "Acme" + File.separator + "$formatDate$number.jpg"

    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), path)
    if (!file.parentFile.exists())
        file.parentFile.mkdirs()

    return file
}

/**
 * Each call also advances the capture counter.
 */
fun getSavedDirectoryPath(): File {
    return getSavedFileInstance().parentFile
}

/**
 * Converts an EXIF orientation value to rotation degrees.
 */
fun Int.exifToDegrees(): Int {
    // Codes outside the three rotations, mirrored ones included, map to 0.
    return when (this) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }
}
