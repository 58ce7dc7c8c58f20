// Stands in for Fotoapparat 2.x's Fotoapparat (with the fork's switchTo Future and setExposure): it
// drives the stand-in camera, CameraDevice.
package io.fotoapparat

import android.content.Context
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.hardware.CameraDevice
import io.fotoapparat.parameter.CameraParameters
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

/**
 * Fotoapparat binds its preview to the view and starts the camera on its own thread. Here the view
 * and scaleType are ignored, and start, stop and switchTo act on CameraDevice at once on the
 * caller's thread.
 */
class Fotoapparat(
    context: Context,
    view: CameraView,
    focusView: FocusView?,
    private var lensPosition: Iterable<LensPosition>.() -> LensPosition?,
    scaleType: ScaleType,
    private var configuration: CameraConfiguration
) {
    init {
        focusView?.onFocus = { CameraDevice.focusRequests += it }
    }

    fun start() = CameraDevice.open(lensPosition, configuration)

    fun stop() = CameraDevice.close()

    fun takePicture() = PhotoResult(PendingResult(CameraDevice.submit { BitmapPhoto(CameraDevice.capture()) }))

    fun getCurrentParameters() = PendingResult(CameraDevice.submit { CameraParameters(CameraDevice.previewSize!!) })

    /** Restarts a running camera on the chosen lens; the switch is done when this returns. */
    fun switchTo(lensPosition: Iterable<LensPosition>.() -> LensPosition?, configuration: CameraConfiguration): Future<Unit> {
        this.lensPosition = lensPosition
        this.configuration = configuration
        if (CameraDevice.isOpen) start()
        return CompletableFuture.completedFuture(Unit)
    }

    fun updateConfiguration(configuration: CameraConfiguration) {
        this.configuration = configuration
        if (CameraDevice.isOpen) CameraDevice.configure(configuration)
    }

    fun setZoom(zoomLevel: Float) {
        CameraDevice.zoom = zoomLevel
    }

    fun setExposure(exposure: Float) {
        CameraDevice.exposure = exposure
    }

    fun autoFocus(): Fotoapparat {
        CameraDevice.focusRequests += null
        return this
    }
}
