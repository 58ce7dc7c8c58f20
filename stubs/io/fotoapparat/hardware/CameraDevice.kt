// Stands in for the camera hardware behind Fotoapparat. While open it sends NV21 preview frames to the
// frame processor, 10 a second on its own thread; a capture gives a bitmap of the picture size. Both
// show the image file named by the system property camera.image (cropped to fill), else four colour
// bands across the width: red, green, blue, white. Tests read what reached the camera here.
package io.fotoapparat.hardware

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.preview.Frame
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.Future

object CameraDevice {
    val lenses = listOf(LensPosition.Back, LensPosition.Front)
    val flashModes = listOf(Flash.Off, Flash.Torch)
    val focusModes = listOf(FocusMode.Auto, FocusMode.ContinuousFocusPicture, FocusMode.ContinuousFocusVideo, FocusMode.Infinity)
    val fpsRanges = listOf(FpsRange(15000, 15000), FpsRange(15000, 30000), FpsRange(30000, 30000))
    val previewSizes = listOf(Resolution(960, 540), Resolution(640, 480), Resolution(320, 240))
    val pictureSizes = listOf(Resolution(1280, 720), Resolution(1280, 960), Resolution(1024, 768), Resolution(640, 480))
    private val bands = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.WHITE)
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "camera").apply { isDaemon = true } }

    @Volatile var lens: LensPosition? = null
    @Volatile var flash: Flash? = null
    @Volatile var focusMode: FocusMode? = null
    @Volatile var fps: FpsRange? = null
    @Volatile var pictureSize: Resolution? = null
    @Volatile var zoom = 0f
    @Volatile var exposure = 0f
    /** Points tapped to focus on (view coordinates); null for an autoFocus() call. */
    val focusRequests = CopyOnWriteArrayList<PointF?>()
    /** Frames sent to the frame processor. */
    @Volatile var frames = 0
    /** Set to make the next capture fail (its result is null). */
    @Volatile var failNextCapture = false
    @Volatile private var frame: Frame? = null
    @Volatile private var processor: ((Frame) -> Unit)? = null
    @Volatile private var previewThread: Thread? = null

    val isOpen get() = previewThread != null
    val previewSize get() = frame?.size

    @Synchronized
    fun open(lensPosition: Iterable<LensPosition>.() -> LensPosition?, configuration: CameraConfiguration) {
        close()
        lens = pick(lenses, lensPosition)
        zoom = 0f
        exposure = 0f
        focusRequests.clear()
        configure(configuration)
        Thread {
            while (previewThread === Thread.currentThread()) {
                sendFrame()
                Thread.sleep(100)
            }
        }.also { previewThread = it; it.isDaemon = true; it.start() }
    }

    @Synchronized
    fun configure(configuration: CameraConfiguration) {
        flash = pick(flashModes, configuration.flashMode)
        focusMode = pick(focusModes, configuration.focusMode)
        fps = pick(fpsRanges, configuration.previewFpsRange)
        pictureSize = pick(pictureSizes, configuration.pictureResolution)
        val size = pick(previewSizes, configuration.previewResolution)
        if (frame?.size != size) frame = Frame(size, nv21(pixels(size), size.width, size.height))
        processor = configuration.frameProcessor
    }

    @Synchronized
    fun close() {
        previewThread = null
        frame = null
    }

    /** Sends one preview frame now, if the camera is open. */
    fun sendFrame() {
        val f = frame ?: return
        processor?.invoke(Frame(f.size, f.image.copyOf()))
        frames++
    }

    fun capture(): Bitmap {
        val size = pictureSize
        if (!isOpen || size == null) throw IllegalStateException("camera not open")
        if (failNextCapture) {
            failNextCapture = false
            throw IOException("capture failed")
        }
        return Bitmap.createBitmap(pixels(size), size.width, size.height, Bitmap.Config.ARGB_8888)
    }

    fun <T> submit(task: () -> T): Future<T> = executor.submit(Callable(task))

    private fun <T> pick(supported: List<T>, selector: Iterable<T>.() -> T?) =
        supported.selector() ?: throw UnsupportedOperationException("none of $supported selected")

    private fun pixels(size: Resolution): IntArray {
        val w = size.width
        val h = size.height
        val path = System.getProperty("camera.image") ?: return IntArray(w * h) { bands[it % w * bands.size / w] }
        val src = BitmapFactory.decodeFile(path) ?: throw IOException("cannot decode $path")
        val sw = src.width
        val all = IntArray(sw * src.height).also { src.getPixels(it, 0, sw, 0, 0, sw, src.height) }
        val scale = maxOf(w.toFloat() / sw, h.toFloat() / src.height)
        val left = (sw - w / scale) / 2
        val top = (src.height - h / scale) / 2
        return IntArray(w * h) { all[(top + it / w / scale).toInt() * sw + (left + it % w / scale).toInt()] }
    }

    /** BT.601 video range, the inverse of RenderScript's rsYuvToRGBA: Y plane, then V,U per 2x2 block. */
    private fun nv21(argb: IntArray, w: Int, h: Int): ByteArray {
        val out = ByteArray(w * h * 3 / 2)
        for (i in argb.indices) {
            val r = argb[i] shr 16 and 255
            val g = argb[i] shr 8 and 255
            val b = argb[i] and 255
            out[i] = (16 + (66 * r + 129 * g + 25 * b + 128 shr 8)).toByte()
            val x = i % w
            val y = i / w
            if (x % 2 == 0 && y % 2 == 0) {
                val vu = w * h + y / 2 * w + x
                out[vu] = (128 + (112 * r - 94 * g - 18 * b + 128 shr 8)).toByte()
                out[vu + 1] = (128 + (-38 * r - 74 * g + 112 * b + 128 shr 8)).toByte()
            }
        }
        return out
    }
}
