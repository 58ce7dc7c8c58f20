// Stands in for Fotoapparat's results (PendingResult, PhotoResult, BitmapPhoto): a result is awaited
// off the main thread and handed to the main thread, null when the camera failed.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.concurrent.thread

class PendingResult<T>(private val future: Future<T>) {
    fun whenAvailable(callback: (T?) -> Unit) {
        thread(isDaemon = true) {
            val result = try { future.get() } catch (e: ExecutionException) { null }
            Handler(Looper.getMainLooper()).post { callback(result) }
        }
    }
}

class PhotoResult(private val bitmap: PendingResult<BitmapPhoto>) {
    fun toBitmap() = bitmap
}

class BitmapPhoto(val bitmap: Bitmap)
