/*
 * Wraps a Fotoapparat camera behind CameraService: it builds the camera configuration, attaches
 * the camera and focus views to a root, and overlays a rotated ImageView that shows filtered
 * preview frames. Each preview frame goes through frameProcessor into PreviewProcessingService,
 * whose callback posts the processed bitmap to that overlay. initCameraService must run before any
 * other method, because it sets the lateinit configuration and fotoapparat. onResume and onPause
 * start and stop both the camera and the processing, and rotateCamera wraps a lens switch between
 * them. Flash and resolution changes copy configuration and push it to the camera, so later lens
 * switches keep them.
 */
package me.talvalio.sovs.base.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.Frame
import io.fotoapparat.selector.back
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.continuousFocusVideo
import io.fotoapparat.selector.off
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.front
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.infinity
import io.fotoapparat.selector.secondHighestResolution
import io.fotoapparat.selector.standardRatio
import io.fotoapparat.selector.torch
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.SOVSApplication
import me.talvalio.sovs.base.application.sp
import org.syvifen.core.common.CameraViewTouchListener
import org.syvifen.core.common.Constant
import org.syvifen.core.common.mappingFloatValue
import org.syvifen.core.data.CameraPhase
import org.syvifen.core.data.CameraRotation
import org.syvifen.core.data.CaptureParam
import org.syvifen.core.data.FilterItem
import org.syvifen.core.imageprocessing.LutProcessing
import org.syvifen.core.imageprocessing.PreviewProcessingService
import org.syvifen.core.imageprocessing.PreviewProcessingServiceImpl
import org.syvifen.core.service.CaptureServiceImpl
import org.syvifen.core.util.rotate

class CameraServiceFotoapparatImpl(
    val appContext: Context,
    private val cameraView: CameraView,
    private val focusView: FocusView
) : CameraService {

    private val TAG  = CameraServiceFotoapparatImpl::class.java.simpleName

    private lateinit var configuration : CameraConfiguration
    private lateinit var fotoapparat: Fotoapparat
    private lateinit var currentFilterItem: FilterItem
    private lateinit var frameProcessor : (Frame) -> Unit
    /**
     * firstAvailable tries its selectors in order and returns the first non-null pick. Here that
     * is the second-highest resolution with a standard ratio, falling back to the second-highest
     * of any ratio.
     */
    private val noneOriginalPictureResolution : Iterable<Resolution>.() -> Resolution? = firstAvailable(
        standardRatio(secondHighestResolution()),
        secondHighestResolution()
    )
    /**
     * Same fallback order as noneOriginalPictureResolution, but using the highest resolution.
     */
    private val originalPictureResolution : Iterable<Resolution>.() -> Resolution? = firstAvailable(
        standardRatio(highestResolution()),
        highestResolution()
    )
    /**
     * Stored as an integer percentage. setFilterIntensity turns 0.75 into 75, and startCapture
     * passes this value on.
     */
    private var currentIntensity = LutProcessing.DEFAULT_LUT.toInt()
    private val previewProcessing: PreviewProcessingService = PreviewProcessingServiceImpl(appContext)
    private lateinit var imageView : ImageView
    private val compositeDisposable = CompositeDisposable()
    private var currentRotation : CameraRotation = CameraRotation.BACK
    /**
     * Width and height are swapped, and the view is rotated 90 degrees about its centre. As a
     * result, its on-screen footprint is SCREEN_WIDTH wide and CAMERA_VIEW_HEIGHT tall.
     */
    private fun createImageView() : ImageView{
        imageView = ImageView(cameraView.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                SOVSApplication.CAMERA_VIEW_HEIGHT,
                SOVSApplication.SCREEN_WIDTH
            ).apply {
                gravity = Gravity.CENTER
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
            setBackgroundColor(Color.BLACK)
            pivotX = SOVSApplication.CAMERA_VIEW_HEIGHT / 2f
            pivotY = SOVSApplication.SCREEN_WIDTH / 2f
            rotation = 90f
        }
        return imageView
    }
    override fun initCameraService(
        root: ViewGroup,
        touchCallback: CameraViewTouchListener
    ) {
        cameraView.layoutParams = ViewGroup.LayoutParams(
            MATCH_PARENT,
            MATCH_PARENT
        )
        focusView.layoutParams = ViewGroup.LayoutParams(
            MATCH_PARENT,
            MATCH_PARENT
        )
        // Passes each frame's raw image bytes and size to the processing service. Frames are
        // dropped from the camera's point of view and only come back as bitmaps through the
        // callback set in startCameraWithConfig.
        frameProcessor = {
            previewProcessing.processNV21Preview(it.image, it.size.width, it.size.height)
        }
        val flashMode = off()
        // Focus modes are tried in this order, and the first one the device supports is used.
        val focusMode = firstAvailable(
            continuousFocusVideo(),
            io.fotoapparat.selector.autoFocus(),
            continuousFocusPicture(),
            fixed(),
            infinity()
        )
        // The saved setting is read only here at init. Later changes go through
        // setOriginalCaptureResolution.
        val pictureResolution : Iterable<Resolution>.() -> Resolution? = if(
            sp.getBoolean("SETTING_ORIGINAL_RESOLUTION")
        ) originalPictureResolution else noneOriginalPictureResolution
        val previewResolution : Iterable<Resolution>.() -> Resolution? = firstAvailable(
            standardRatio(highestResolution()),
            highestResolution()
        )
        val previewFpsRange = highestFps()
        configuration = CameraConfiguration(
            flashMode = flashMode,
            focusMode = focusMode,
            frameProcessor = frameProcessor,
            previewFpsRange = previewFpsRange,
            pictureResolution = pictureResolution,
            previewResolution = previewResolution
        )
        // Starts on the back lens, which matches the default currentRotation.
        fotoapparat = Fotoapparat(
            root.context,
            cameraView,
            focusView,
            back(),
            ScaleType.CenterInside,
            configuration
        )
        focusView.setMSwipeListener(touchCallback)
        // The camera view goes in first, the focus view inside it, and the overlay last. This
        // makes the overlay draw above the live preview.
        root.addView(cameraView)
        cameraView.addView(focusView)
        root.addView(createImageView())
    }

    private var isFirstCameraOn = true
    /**
     * The first resume starts the camera directly. Later resumes are posted to cameraView's queue
     * so that they run on its UI thread, whichever thread calls onResume, including rotateCamera's
     * subscriber.
     */
    override fun onResume() {
        if(isFirstCameraOn) {
            resumeCamera()
            isFirstCameraOn = false
        }
        else{
            cameraView.post { resumeCamera() }
        }
    }

    // Preview size is cached per lens; when missing it is read from the camera once and stored.
    private fun resumeCamera(){
        fotoapparat.start()
        if (Build.VERSION.SDK_INT <= 23)
            fotoapparat.takePicture()
        if(currentRotation == CameraRotation.BACK){
            val previewWidth = sp.getInt("BACK_PREVIEW_WIDTH")
            val previewHeight = sp.getInt("BACK_PREVIEW_HEIGHT")
            // A stored size of 0 in either dimension counts as not cached yet, for example on
            // first launch for this lens.
            if(previewWidth!=0 && previewHeight!=0)
                startCameraWithConfig(previewWidth,previewHeight)
            else{
                // Processing is created only once the camera reports its parameters. If parameters
                // arrive as null, nothing is created or stored.
                fotoapparat.getCurrentParameters().whenAvailable { parameters ->
                    if(parameters != null){
                        startCameraWithConfig(parameters.previewResolution.width, parameters.previewResolution.height)
                        sp.putInt("BACK_PREVIEW_WIDTH",parameters.previewResolution.width)
                        sp.putInt("BACK_PREVIEW_HEIGHT",parameters.previewResolution.height)
                    }
                }
            }
        }
        else{
            val previewWidth = sp.getInt("FRONT_PREVIEW_WIDTH")
            val previewHeight = sp.getInt("FRONT_PREVIEW_HEIGHT")
            if(previewWidth!=0 && previewHeight!=0)
                startCameraWithConfig(previewWidth,previewHeight)
            else{
                fotoapparat.getCurrentParameters().whenAvailable { parameters ->
                    if(parameters != null){
                        startCameraWithConfig(parameters.previewResolution.width, parameters.previewResolution.height)
                        sp.putInt("FRONT_PREVIEW_WIDTH",parameters.previewResolution.width)
                        sp.putInt("FRONT_PREVIEW_HEIGHT",parameters.previewResolution.height)
                    }
                }
            }
        }
    }

    /**
     * The front flag comes from currentRotation, so rotation must be set before this runs. Each
     * processed bitmap is posted so that the ImageView is updated on its own thread.
     */
    private fun startCameraWithConfig(width : Int, height : Int){
        previewProcessing.create (
            width, height, currentRotation == CameraRotation.FRONT
        ) {
            imageView.post {
                imageView.setImageBitmap(it)
            }
        }
    }

    private fun dispose() {
        compositeDisposable.clear()
    }

    /**
     * Clears subscriptions, stops the camera, then tears down processing. The overlay is cleared
     * to transparent only after destroy reports completion.
     */
    override fun onPause() {
        dispose()
        fotoapparat.stop()
        previewProcessing.destroy {
            imageView.post {
                imageView.setImageResource(R.color.transparent)
            }
        }
    }

    /**
     * Runs synchronously when subscribed. currentRotation is set between pause and resume so that
     * resumeCamera reads the matching FRONT or BACK cached size. Any exception, including one from
     * the blocking get, is routed to onError.
     */
    override fun rotateCamera(rotation : CameraRotation) : Completable = Completable.create {
        try {
            onPause()
            currentRotation = rotation
            val lensPosition = if (currentRotation == CameraRotation.BACK) back() else front()
            val futureAction = fotoapparat.switchTo(
                lensPosition,
                configuration
            )
            // Blocks until the lens switch finishes, so resume never starts on the old lens.
            futureAction.get()
            onResume()
            it.onComplete()
        } catch (e: Exception) {
            it.onError(e)
        }
    }

    override fun startCapture(param: CaptureParam): Disposable? {
        val impl = CaptureServiceImpl()
        // For every phase except BACKGROUND1, the param gets a lazy photo source along with the
        // current filter and intensity. This path requires setFilter to have run first, because
        // currentFilterItem is lateinit.
        if(param.cameraPhase != CameraPhase.BACKGROUND1){
            // The picture is taken only when this Single is subscribed. A null photo result
            // becomes an error rather than a null bitmap.
            val img: Single<Bitmap> = Single.create { emitter ->
                fotoapparat.takePicture().toBitmap().whenAvailable { photo ->
                    if(photo == null) emitter.onError(RuntimeException("bitmapPhoto is NULL"))
                    else emitter.onSuccess(photo.bitmap)
                }
            }

            param.setAdditionalInfo(img, currentFilterItem.lookupId, currentIntensity)
        }
        return impl.startCapture(param)
    }

    override fun autoFocus(): CameraService {
        fotoapparat.autoFocus()
        return this
    }

    override fun capturePreviewImmediately(): Bitmap {
        // Rotates the latest processed preview by the same 90 degrees applied to the overlay.
        return previewProcessing.getPreviewCapture().rotate(90f)
    }

    override fun setZoom(value: Int) {
        // Converts the integer to a fraction; for example, 50 becomes 0.5.
        fotoapparat.setZoom(value / 100f)
    }

    override fun toggleFlash(isTorchOn: Boolean) {
        // configuration is reassigned, not just sent, so that a later switchTo in rotateCamera
        // keeps the chosen flash mode.
        configuration = configuration.copy(flashMode =  (
                if(isTorchOn) torch()
                else off()
                ))
        fotoapparat.updateConfiguration(configuration)
    }

    override fun setBrightness(value: Int) {
        // Values outside 0..100 throw before the camera is touched.
        if(value < 0 || 100 < value) throw IllegalArgumentException("brightness must be in 0~100")
        // Maps the 0..100 input range onto -1..1 for the exposure call.
        val exposure = mappingFloatValue(
            0f to 100f,
            value,
            -1f to 1f
        )
        fotoapparat.setExposure(exposure)
    }

    override fun setFilter(filter: FilterItem) {
        currentFilterItem = filter
        // Decodes the filter's lookup image from its resource id and installs it as the preview
        // LUT. The filter is also remembered for later captures.
        val bitmap = BitmapFactory.decodeResource(appContext.resources, filter.lookupId)
        previewProcessing.setUpLUT(bitmap, Constant.DEFAULT_LUT_INTENSITY)
    }

    override fun setFilterIntensity(value: Float) {
        currentIntensity = (value * 100).toInt()
        previewProcessing.setIntensity(currentIntensity)
    }

    override fun setOriginalCaptureResolution(original : Boolean) {
        // Updates only the capture resolution selector for the running camera and future lens
        // switches. The saved setting read in initCameraService is not written here.
        configuration = configuration.copy(
            pictureResolution = if(original) originalPictureResolution else noneOriginalPictureResolution
        )
        fotoapparat.updateConfiguration(configuration)
    }
}
