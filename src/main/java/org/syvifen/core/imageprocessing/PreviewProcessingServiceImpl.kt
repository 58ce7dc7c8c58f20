/*
 * Applies a lookup-table colour filter to NV21 camera preview frames with RenderScript and writes
 * the result into an ARGB bitmap that the caller receives from create. create builds, in order,
 * the output bitmap, the RenderScript context, the input, output and LUT allocations, and the
 * script. It then opens the init latch, so queued setUpLUT and setIntensity tasks can run. For
 * each frame, processNV21Preview copies the bytes in, runs the kernel and syncs the output back. A
 * one-permit semaphore shared with create, destroy and setUpLUT keeps these steps from
 * overlapping, and destroy tears everything down under the same lock.
 */
package org.syvifen.core.imageprocessing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSInvalidStateException
import android.renderscript.RenderScript
import android.renderscript.Type
import android.view.Surface

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

import org.syvifen.core.ScriptC_preview
import org.syvifen.core.common.rxSimpleComputationRun
import org.syvifen.core.data.FilterItem
import org.syvifen.core.debugE

class PreviewProcessingServiceImpl(private val context: Context) : PreviewProcessingService {


    companion object {
        private val TAG = PreviewProcessingServiceImpl::class.java.simpleName
        const val LOOKUP_WIDTH = 512
        const val LOOKUP_HEIGHT = 512

        /**
         * Used until setUpLUT or setIntensity replaces it, and passed to the script in
         * createScript.
         */
        private const val DEFAULT_FILTER_INTENSITY = 85
    }

    private lateinit var rs: RenderScript

    private lateinit var scriptPreview: ScriptC_preview

    /**
     * Wraps lutBitmap, so it must be recreated whenever lutBitmap is replaced.
     */
    private lateinit var lutAllocation: Allocation
    private lateinit var inputAllocation: Allocation
    private lateinit var outputAllocation: Allocation

    /**
     * The bitmap passed to setUpLUT is held here, and the previous one is recycled, so callers
     * must not reuse a bitmap after it is replaced.
     */
    var lutBitmap: Bitmap
    private var intensity: Int = DEFAULT_FILTER_INTENSITY
    /**
     * Null before create and after destroy; processNV21Preview skips frames while it is null.
     */
    private var output: Bitmap? = null

    /**
     * One permit, so only one of frame processing, LUT swap, create or destroy runs at a time;
     * unlike a lock, any thread may release it.
     */
    private val previewLock = Semaphore(1)
    /**
     * Count of 1, opened by the first create; a latch never resets, so it stays open for this
     * object's life.
     */
    private val initLock = CountDownLatch(1)

    override fun getLookupBitmap() = lutBitmap

    private fun destroyLutAllocation() {
        lutAllocation.destroy()
    }

    private fun createLutAllocation() {
        lutAllocation = Allocation.createFromBitmap(rs, lutBitmap)
    }

    init {
        // Decodes the table from the resource of FilterItem.items[1], so lutBitmap exists before
        // create; its allocation is made only in createAllocations.
        lutBitmap = BitmapFactory.decodeResource(context.resources, FilterItem.items[1].lookupId)
    }


    override fun getFilterIntensity() : Int? {
        return intensity
    }

    override fun setUpLUT(lutBitmap: Bitmap, intensity: Int) {

        rxSimpleComputationRun {
            // Runs off the caller's thread, so waiting here does not block the UI. The preview
            // lock keeps a frame from running while the table is swapped.
            initLock.await()
            acquirePreviewLock()
            try {
                // The old allocation and bitmap are kept until the new table is bound to the
                // script, so the script never points at a destroyed allocation.
                val oldAllocation = lutAllocation
                val oldBitmap = this@PreviewProcessingServiceImpl.lutBitmap

                this@PreviewProcessingServiceImpl.lutBitmap = lutBitmap
                this@PreviewProcessingServiceImpl.intensity = intensity

                createLutAllocation()
                scriptPreview.set_lut_bitmap(lutAllocation)

                oldAllocation.destroy()
                oldBitmap.recycle()
            } finally {
                releasePreviewLock()
            }

        }

    }


    override fun setIntensity(intensity: Int) {
        // The field keeps the new value even if the script call throws, because that exception is
        // only logged.
        rxSimpleComputationRun {
            initLock.await()

            this@PreviewProcessingServiceImpl.intensity = intensity

            try {
                scriptPreview.set_lut_intensity(intensity)
            } catch (e: Exception) {
                debugE(TAG, e)
            }
        }
    }

    override fun acquirePreviewLock() {
        previewLock.acquire(1)
    }

    /**
     * Returns false at once when the permit is taken, letting callers drop work instead of
     * waiting.
     */
    override fun tryAcquirePreviewLock(): Boolean {
        return previewLock.tryAcquire(1)
    }

    /**
     * Each acquire needs exactly one release; an extra release adds a second permit and lets two
     * holders overlap.
     */
    override fun releasePreviewLock() {
        previewLock.release()
    }

    override fun isLutSetted() : Boolean {
        return lutBitmap != null && intensity != null
    }


    /**
     * The copy is independent of later frames that overwrite output; the `!!` throws before create
     * or after destroy.
     */
    override fun getPreviewCapture(): Bitmap {
        return output!!.copy(output!!.config, false)
    }


    override fun getPreviewInputSurface(): Surface {
        return inputAllocation.surface
    }

    private fun createRenderScript() {
        rs = RenderScript.create(context)
    }

    private fun destroyRenderScript() {
        rs.destroy()
    }

    /**
     * The input allocation is NV21 YUV sized width by height, which processNV21Preview checks each
     * frame against; the output allocation wraps output, so createBitmap must run first.
     */
    private fun createAllocations(width: Int, height: Int) {
        val yuvElement = Element.createPixel(rs, Element.DataType.UNSIGNED_8,
                Element.DataKind.PIXEL_YUV)
        val inputBuilder = Type.Builder(rs, yuvElement)
        inputBuilder.setYuvFormat(ImageFormat.NV21)
        inputBuilder.setX(width).setY(height)
        inputAllocation = Allocation.createTyped(rs, inputBuilder.create(), Allocation.USAGE_SCRIPT)

        outputAllocation = Allocation.createFromBitmap(rs, output)

        lutAllocation = Allocation.createFromBitmap(rs, lutBitmap)

    }

    private fun destroyAllocations() {
        inputAllocation.destroy()
        outputAllocation.destroy()
        lutAllocation.destroy()
    }

    override fun processNV21Preview(nv21Raw: ByteArray, width: Int, height: Int) {

        // Skip frames until resources exist and the frame matches the input allocation size
        if (output == null || !::inputAllocation.isInitialized || width != inputAllocation.type.x || height != inputAllocation.type.y) {
            debugE("PROCESSING", "adjustedBitmap Return")
            return
        }

        // Drops the frame rather than blocking the camera callback during a LUT swap, create or
        // destroy.
        if (!tryAcquirePreviewLock()) {
            return
        }

        try {
            inputAllocation.copyFrom(nv21Raw)
            // Pushes the copied bytes to the script side before the kernel reads them through
            // yuv_allocation.
            inputAllocation.syncAll(Allocation.USAGE_SCRIPT)

            scriptPreview.forEach_process(outputAllocation)
            // Makes the kernel result visible in the output bitmap.
            outputAllocation.syncAll(Allocation.USAGE_SHARED)
        } catch (e: Exception) {
            debugE(TAG, "PROCESS ERROR : $e")
        } finally {
            releasePreviewLock()
        }
    }


    private fun createScript(previewWidth: Int, previewHeight: Int, needFlip: Boolean) {



        // The kernel iterates over the output allocation and reads YUV from the bound input; the
        // flip flag is passed as 1 or 0.
        scriptPreview = ScriptC_preview(rs).apply {
            set_lut_bitmap(lutAllocation)
            set_preview_width(previewWidth)

            set_is_need_flip(if (needFlip) 1 else 0)
            set_lut_intensity(intensity)
            set_yuv_allocation(inputAllocation)

        }
    }

    private fun destroyScript() {
        scriptPreview.destroy()
    }


    /**
     * The order is required: the bitmap comes before the allocations, the context before both, and
     * the allocations before the script. On an exception onCreated is skipped, but the latch still
     * opens and the lock is released.
     */
    override fun create(previewWidth: Int, previewHeight: Int, isFront: Boolean, onCreated: (Bitmap) -> Unit) {

        try {
            debugE("create acquire")
            if (!tryAcquirePreviewLock()) {
                acquirePreviewLock()
            }

            debugE("create Resources!")

            createBitmap(previewWidth, previewHeight)

            createRenderScript()

            createAllocations(previewWidth, previewHeight)

            createScript(previewWidth, previewHeight, isFront)

            onCreated.invoke(output!!)

        } catch (e: Exception) {
            debugE(TAG, e)
        } finally {
            debugE("create Resources Done!")
            if (initLock.count == 1L) {
                initLock.countDown()
                debugE("init count down success")
            }
            releasePreviewLock()
        }

    }

    /**
     * Returns early if the script was never created. onDestroy runs while the lock is held, so no
     * frame is mid-process. Only RSInvalidStateException is caught; other exceptions propagate
     * after the lock is released.
     */
    override fun destroy(onDestroy: () -> Unit) {
        if (!::scriptPreview.isInitialized) return
        try {
            debugE("destroy acquire")
            if (!tryAcquirePreviewLock()) {
                acquirePreviewLock()
            }
            debugE("destroy Resources!")
            onDestroy.invoke()

            destroyScript()

            destroyAllocations()

            destroyRenderScript()

            destroyBitmap()

        } catch (e: RSInvalidStateException) {
            debugE(TAG, e)
        } finally {
            debugE("destroy Resources done!")
            releasePreviewLock()
        }


    }

    /**
     * ARGB_8888 at preview size; it backs outputAllocation.
     */
    private fun createBitmap(width: Int, height: Int) {
        output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    private fun destroyBitmap() {
        output?.recycle()
        output = null
    }


}
