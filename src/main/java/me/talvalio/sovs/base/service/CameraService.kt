/*
 * Declares the camera operations a view layer drives: attaching the preview to a container view
 * with a touch callback, lifecycle pause and resume, capture, rotation, and live settings such as
 * filter, brightness, zoom and flash, plus an immediate preview bitmap.
 */
package me.talvalio.sovs.base.service

import android.graphics.Bitmap
import android.view.ViewGroup
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import org.syvifen.core.common.CameraViewTouchListener
import org.syvifen.core.data.CameraRotation
import org.syvifen.core.data.CaptureParam
import org.syvifen.core.data.FilterItem

interface CameraService {
    fun initCameraService(cameraViewContainer: ViewGroup, callback: CameraViewTouchListener)

    /**
     * Returns a CameraService, so a call can be chained with further calls on the same service.
     */
    fun autoFocus(): CameraService

    /**
     * The Disposable is nullable, so a caller may get no subscription back to dispose.
     */
    fun startCapture(captureParam: CaptureParam): Disposable?

    fun onPause()

    fun onResume()

    fun rotateCamera(cameraRotation: CameraRotation): Completable

    fun setFilter(filterItem: FilterItem)

    fun setBrightness(brightness: Int)

    fun setZoom(zoom: Int)

    fun setFilterIntensity(intensity: Float)

    fun setOriginalCaptureResolution(isOn: Boolean)

    fun capturePreviewImmediately(): Bitmap

    fun toggleFlash(isOn : Boolean)
}
