/*
 * Declares the contract for a camera preview pipeline. create takes the preview size and camera
 * facing, and passes a lookup bitmap to onCreated. Callers then set a LUT and intensity, feed NV21
 * frames, take captures and coordinate through the preview lock methods, and end with destroy and
 * its completion callback.
 */
package org.syvifen.core.imageprocessing

import android.graphics.Bitmap
import android.view.Surface

/**
 * Preview processing related function.
 */
interface PreviewProcessingService {
    fun setUpLUT(lutBitmap : Bitmap, intensity : Int)
    fun getLookupBitmap() : Bitmap
    fun getPreviewInputSurface() : Surface
    fun isLutSetted() : Boolean
    fun getFilterIntensity(): Int?
    fun getPreviewCapture() : Bitmap
    fun setIntensity(intensity : Int)
    fun tryAcquirePreviewLock() : Boolean
    fun acquirePreviewLock()
    fun releasePreviewLock()
    fun processNV21Preview(nv21Raw : ByteArray, width : Int, height : Int)
    fun destroy(onDestroy : () -> Unit)
    fun create(previewWidth: Int, previewHeight: Int, isFront : Boolean, onCreated: (lutBitmap : Bitmap) -> Unit)
}
