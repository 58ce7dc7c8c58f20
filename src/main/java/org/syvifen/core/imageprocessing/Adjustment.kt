/*
 * Turns one source bitmap into an adjusted copy by running a chain of RenderScript stages, one per
 * adjustment kind, over a shared RGBA allocation. setOutput loads the source, makes a mutable
 * output copy and sizes the allocation. changeSetting converts integer slider values into each
 * stage's native value, setupScript pushes all current values into the stages, and adjust reruns
 * the stages named in activeMode from the untouched source. A one-permit semaphore serializes
 * setOutput, changeSetting, adjust and destroy. The companion offers a one-shot path with its own
 * RenderScript context that applies all ten colour stages, without blur, to a bitmap in place.
 */
package org.syvifen.core.imageprocessing

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.Type
import java.util.concurrent.Semaphore
import org.syvifen.core.debugE
import org.syvifen.core.data.FilterItem
import org.syvifen.core.data.getBitmap

/**
 * The instance owns its RenderScript context and every bitmap and allocation it holds until
 * destroy runs.
 */
class Adjustment(private val context: Application) {
    /**
     * Bounds and default per mode, taken from the matching processing class; NONE and CUT carry
     * all zeros, and BLUR starts at 0.
     */
    enum class AdjustmentMode(val min: Float, val max: Float, val default: Float) {
        NONE(0f, 0f, 0f),
        BLUR(BlurProcessing.MIN_BLUR, BlurProcessing.MAX_BLUR, 0f),
        CUT(0f, 0f, 0f),
        LUT(LutProcessing.MIN_LUT, LutProcessing.MAX_LUT, LutProcessing.DEFAULT_LUT),
        BRIGHTNESS(BrightnessProcessing.MIN_BRIGHTNESS, BrightnessProcessing.MAX_BRIGHTNESS, BrightnessProcessing.DEFAULT_BRIGHTNESS),
        CONTRAST(ContrastProcessing.MIN_CONTRAST, ContrastProcessing.MAX_CONTRAST, ContrastProcessing.DEFAULT_CONTRAST),
        SHARPNESS(SharpnessProcessing.MIN_SHARPNESS, SharpnessProcessing.MAX_SHARPNESS, SharpnessProcessing.DEFAULT_SHARPNESS),
        SATURATION(SaturationProcessing.MIN_SATURATION, SaturationProcessing.MAX_SATURATION, SaturationProcessing.DEFAULT_SATURATION),
        HIGHLIGHT(HighlightProcessing.MIN_HIGHLIGHT, HighlightProcessing.MAX_HIGHLIGHT, HighlightProcessing.DEFAULT_HIGHLIGHT),
        SHADOWREDUCTION(ShadowReductionProcessing.MIN_SHADOW, ShadowReductionProcessing.MAX_SHADOW, ShadowReductionProcessing.DEFAULT_SHADOW),
        GRAIN(GrainProcessing.MIN_GRAIN, GrainProcessing.MAX_GRAIN, GrainProcessing.DEFAULT_GRAIN),
        TEMPERATURE(TemperatureProcessing.MIN_TEMPERATURE, TemperatureProcessing.MAX_TEMPERATURE, TemperatureProcessing.DEFAULT_TEMPERATURE),
        VIGNETTE(VignetteProcessing.MIN_VIGNETTE, VignetteProcessing.MAX_VIGNETTE, VignetteProcessing.DEFAULT_VIGNETTE),
    }

    // Values applied by each processing step
    data class AdjustmentSetting(
        var lutBitmap: Bitmap? = null, @ValueRange(from = LutProcessing.MIN_LUT, to = LutProcessing.MAX_LUT) var lutIntensity: Float = LutProcessing.DEFAULT_LUT,
        @ValueRange(from = BrightnessProcessing.MIN_BRIGHTNESS, to = BrightnessProcessing.MAX_BRIGHTNESS) var brightnessValue: Float = BrightnessProcessing.DEFAULT_BRIGHTNESS,
        @ValueRange(from = ContrastProcessing.MIN_CONTRAST, to = ContrastProcessing.MAX_CONTRAST) var contrastValue: Float = ContrastProcessing.DEFAULT_CONTRAST,
        @ValueRange(from = SharpnessProcessing.MIN_SHARPNESS, to = SharpnessProcessing.MAX_SHARPNESS) var sharpnessValue: Float = SharpnessProcessing.DEFAULT_SHARPNESS,
        @ValueRange(from = SaturationProcessing.MIN_SATURATION, to = SaturationProcessing.MAX_SATURATION) var saturationValue: Float = SaturationProcessing.DEFAULT_SATURATION,
        @ValueRange(from = HighlightProcessing.MIN_HIGHLIGHT, to = HighlightProcessing.MAX_HIGHLIGHT) var highlightValue: Float = HighlightProcessing.DEFAULT_HIGHLIGHT,
        @ValueRange(from = ShadowReductionProcessing.MIN_SHADOW, to = ShadowReductionProcessing.MAX_SHADOW) var shadowReductionValue: Float = ShadowReductionProcessing.DEFAULT_SHADOW,
        @ValueRange(from = GrainProcessing.MIN_GRAIN, to = GrainProcessing.MAX_GRAIN) var grainValue: Float = GrainProcessing.DEFAULT_GRAIN,
        @ValueRange(from = TemperatureProcessing.MIN_TEMPERATURE, to = TemperatureProcessing.MAX_TEMPERATURE) var temperatureValue: Float = TemperatureProcessing.DEFAULT_TEMPERATURE,
        @ValueRange(from = VignetteProcessing.MIN_VIGNETTE, to = VignetteProcessing.MAX_VIGNETTE) var vignetteValue: Float = VignetteProcessing.DEFAULT_VIGNETTE,
        var blurMode: Int = -1
    )

    /**
     * Used as the log tag in adjust.
     */
    private val TAG = Adjustment::class.java.simpleName

    // RenderScript
    val rs: RenderScript = RenderScript.create(context)

    // Feature vals
    var setting = AdjustmentSetting()

    // Bitmaps
    var originalBitmap: Bitmap? = null
    /**
     * LUT table in use; setupScript falls back to the first FilterItem when this is still null,
     * and destroy recycles it.
     */
    var lutBitmap: Bitmap? = null
    /**
     * Kept so later LUT changes without a FilterItem argument reload the same table; a LUT change
     * must pass an item at least once before this is read.
     */
    var lutItem: FilterItem? = null

    /**
     * Mutable copy made in setOutput; adjust overwrites it each run, so it always shows one pass
     * over the source.
     */
    var adjustedBitmap: Bitmap? = null
    /**
     * RGBA 8888 buffer the size of the source bitmap, reused by every adjust call and recreated
     * only by setOutput.
     */
    var allocation: Allocation? = null

    // Processing
    private val lut: LutProcessing? = try { LutProcessing(rs) } catch(e: RSRuntimeException){ null }
    /**
     * Each stage is built against rs; if construction throws RSRuntimeException the field stays
     * null, every later ?. call skips it, and changeSetting stores that mode's default instead.
     */
    private val brightness: BrightnessProcessing? = try { BrightnessProcessing(rs) } catch(e: RSRuntimeException){ null }
    private val contrast: ContrastProcessing? = try { ContrastProcessing(rs) } catch(e: RSRuntimeException){ null }
    private val sharpness: SharpnessProcessing? = try { SharpnessProcessing(rs) } catch(e: RSRuntimeException){ null }
    private val saturation: SaturationProcessing? = try { SaturationProcessing(rs) } catch(e: RSRuntimeException){ null }
    private val highlight: HighlightProcessing? = try { HighlightProcessing(rs) } catch(e: RSRuntimeException){ null }
    private val shadow: ShadowReductionProcessing? = try { ShadowReductionProcessing(rs) } catch(e: RSRuntimeException){ null }
    private val grain: GrainProcessing? = try { GrainProcessing(rs) } catch(e: RSRuntimeException){ null }
    private val temperature: TemperatureProcessing? = try { TemperatureProcessing(rs) } catch(e: RSRuntimeException){ null }
    private val vignette: VignetteProcessing? = try { VignetteProcessing(rs) } catch(e: RSRuntimeException){ null }
    /**
     * Exists only on the instance path; the companion method never runs blur.
     */
    private val blur: RadialLinearBlurProcessing? = try {  RadialLinearBlurProcessing(rs)} catch(e: RSRuntimeException){ null }

    /**
     * adjust runs just the stages in this set, always in the fixed order of executeActive, not
     * insertion order; reset empties it.
     */
    val activeMode: MutableSet<AdjustmentMode> = mutableSetOf()

    // Lock
    private val adjustLock = Semaphore(1)

    // Current mode
    var curMode = AdjustmentMode.NONE

    companion object {
        /**
         * Takes no semaphore and shares nothing with an instance, so it can run beside one; it
         * creates and destroys its own context and stages each call.
         */
        fun processBitmapWithAdjusted(context: Context, src: Bitmap, setting: AdjustmentSetting) {
            // Fills the caller's setting object with the first filter's table when none is set, so
            // the caller sees that change afterwards.
            if(setting.lutBitmap == null) setting.lutBitmap = FilterItem.items[0].getBitmap(context)
            debugE("processBitmapWithAdjusted : ${src.width} x ${src.height}")

            // RenderScript instances
            val rs = RenderScript.create(context)
            // Allocations
            val tempAlloc = Allocation.createFromBitmap(rs, src)
            // Processing
            val lut: LutProcessing? = try { LutProcessing(rs) } catch(e: RSRuntimeException){ null }
            val brightness: BrightnessProcessing? = try { BrightnessProcessing(rs) } catch(e: RSRuntimeException){ null }
            val contrast: ContrastProcessing? = try { ContrastProcessing(rs) } catch(e: RSRuntimeException){ null }
            val sharpness: SharpnessProcessing? = try { SharpnessProcessing(rs) } catch(e: RSRuntimeException){ null }
            val saturation: SaturationProcessing? = try { SaturationProcessing(rs) } catch(e: RSRuntimeException){ null }
            val highlight: HighlightProcessing? = try { HighlightProcessing(rs) } catch(e: RSRuntimeException){ null }
            val shadow: ShadowReductionProcessing? = try { ShadowReductionProcessing(rs) } catch(e: RSRuntimeException){ null }
            val grain: GrainProcessing? = try { GrainProcessing(rs) } catch(e: RSRuntimeException){ null }
            val temperature: TemperatureProcessing? = try { TemperatureProcessing(rs) } catch(e: RSRuntimeException){ null }
            val vignette: VignetteProcessing? = try { VignetteProcessing(rs) } catch(e: RSRuntimeException){ null }

            lut?.setup(LutProcessing.Params(setting.lutBitmap!!, setting.lutIntensity))
            brightness?.setup(BrightnessProcessing.Params(setting.brightnessValue))
            contrast?.setup(ContrastProcessing.Params(setting.contrastValue))
            // Sharpness receives the allocation itself, while grain and vignette only receive the
            // source width and height.
            sharpness?.setup(SharpnessProcessing.Params(tempAlloc, setting.sharpnessValue))
            saturation?.setup(SaturationProcessing.Params(setting.saturationValue))
            highlight?.setup(HighlightProcessing.Params(setting.highlightValue))
            shadow?.setup(ShadowReductionProcessing.Params(setting.shadowReductionValue))
            grain?.setup(GrainProcessing.Params(src.width, src.height, setting.grainValue))
            temperature?.setup(TemperatureProcessing.Params(setting.temperatureValue))
            vignette?.setup(VignetteProcessing.Params(src.width, src.height, setting.vignetteValue))

            // Adjusting input images
            lut?.executeAlone(tempAlloc)
            // Every stage reads and writes the same tempAlloc in place, so each sees the output of
            // the one before; all stages run, even those left at their default.
            brightness?.executeAlone(tempAlloc)
            contrast?.executeAlone(tempAlloc)
            sharpness?.executeAlone(tempAlloc)
            saturation?.executeAlone(tempAlloc)
            highlight?.executeAlone(tempAlloc)
            shadow?.executeAlone(tempAlloc)
            grain?.executeAlone(tempAlloc)
            temperature?.executeAlone(tempAlloc)
            vignette?.executeAlone(tempAlloc)

            // Write the result back into the source bitmap
            tempAlloc.syncAll(Allocation.USAGE_SHARED)

            // Stages are destroyed in reverse order of creation, and the context they were built
            // from goes last.
            tempAlloc.destroy()
            vignette?.destroy()
            temperature?.destroy()
            grain?.destroy()
            shadow?.destroy()
            highlight?.destroy()
            saturation?.destroy()
            sharpness?.destroy()
            contrast?.destroy()
            brightness?.destroy()
            lut?.destroy()
            rs.destroy()
        }
    }

    /**
     * Restores default values and empties activeMode, but leaves lutItem, lutBitmap and the loaded
     * bitmaps as they are, and takes no lock.
     */
    fun reset() {
        setting = AdjustmentSetting()
        activeMode.clear()
    }

    /**
     * Takes ownership of bitmap: the previous source and output are recycled first, so the caller
     * must pass a different instance from the one already held.
     */
    fun setOutput(bitmap: Bitmap) {
        lock()

        originalBitmap?.recycle()
        adjustedBitmap?.recycle()
        allocation?.destroy()

        originalBitmap = bitmap
        // The output copy is made mutable so copyTo in adjust can write into it while the source
        // stays untouched.
        adjustedBitmap = originalBitmap!!.copy(originalBitmap!!.config, true)

        // A 1920 x 1080 source gives type.x 1920 and type.y 1080, which setupScript later hands to
        // grain and vignette.
        allocation = Allocation.createTyped(
            rs, Type.Builder(
                rs, Element.createPixel(
                    rs, Element.DataType.UNSIGNED_8,
                    Element.DataKind.PIXEL_RGBA
                )
            ).setX(originalBitmap!!.width).setY(originalBitmap!!.height).create(), Allocation.USAGE_SCRIPT
        )

        // Loads the source pixels once so the allocation is filled even before the first adjust.
        allocation?.copyFrom(originalBitmap)

        release()
    }

    /**
     * Throws if no bitmap has been set yet.
     */
    fun getOutputBitmap() : Bitmap {
        return adjustedBitmap ?: throw NullPointerException("adjustedBitmap in Adjustment is NULL")
    }

    /**
     * value is the integer UI position that each stage maps with convertToNative, except for BLUR,
     * which stores it unchanged as blurMode. Only LUT reads args. Nothing here adds to activeMode
     * or reaches the stages; setupScript and then adjust must run for a change to show.
     */
    fun changeSetting(mode: AdjustmentMode, value: Int, vararg args: Any?) {
        lock()
        when(mode) {
            AdjustmentMode.BLUR -> setting.blurMode = value
            AdjustmentMode.LUT -> {
                // A non-null first argument must be a FilterItem, or the cast throws.
                if(args.getOrNull(0) != null) lutItem = args[0] as FilterItem
                // The table is reloaded on every LUT change and also written into setting, so both
                // views point at the same bitmap.
                lutBitmap = lutItem!!.getBitmap(context).also { setting.lutBitmap = it }
                setting.lutIntensity = lut?.convertToNative(value) ?: LutProcessing.DEFAULT_LUT
            }
            AdjustmentMode.BRIGHTNESS -> setting.brightnessValue = brightness?.convertToNative(value) ?: BrightnessProcessing.DEFAULT_BRIGHTNESS
            AdjustmentMode.CONTRAST -> setting.contrastValue = contrast?.convertToNative(value) ?: ContrastProcessing.DEFAULT_CONTRAST
            AdjustmentMode.SHARPNESS -> setting.sharpnessValue = sharpness?.convertToNative(value) ?: SharpnessProcessing.DEFAULT_SHARPNESS
            AdjustmentMode.SATURATION -> setting.saturationValue = saturation?.convertToNative(value) ?: SaturationProcessing.DEFAULT_SATURATION
            AdjustmentMode.HIGHLIGHT -> setting.highlightValue = highlight?.convertToNative(value) ?: HighlightProcessing.DEFAULT_HIGHLIGHT
            AdjustmentMode.SHADOWREDUCTION -> setting.shadowReductionValue = shadow?.convertToNative(value) ?: ShadowReductionProcessing.DEFAULT_SHADOW
            AdjustmentMode.GRAIN -> setting.grainValue = grain?.convertToNative(value) ?: GrainProcessing.DEFAULT_GRAIN
            AdjustmentMode.TEMPERATURE -> setting.temperatureValue = temperature?.convertToNative(value) ?: TemperatureProcessing.DEFAULT_TEMPERATURE
            AdjustmentMode.VIGNETTE -> setting.vignetteValue = vignette?.convertToNative(value) ?: VignetteProcessing.DEFAULT_VIGNETTE
            else -> {}
        }
        release()
    }

    /**
     * Pushes every stage's current value regardless of mode, and takes no lock. setOutput must run
     * first, because allocation is dereferenced with !!.
     */
    fun setupScript(mode: AdjustmentMode) {
        // Only the field is filled here; setting.lutBitmap stays as it was.
        if(lutBitmap == null) lutBitmap = FilterItem.items[0].getBitmap(context)

        lut?.setup(LutProcessing.Params(lutBitmap!!, setting.lutIntensity))
        brightness?.setup(BrightnessProcessing.Params(setting.brightnessValue))
        contrast?.setup(ContrastProcessing.Params(setting.contrastValue))
        sharpness?.setup(SharpnessProcessing.Params(allocation!!, setting.sharpnessValue))
        saturation?.setup(SaturationProcessing.Params(setting.saturationValue))
        highlight?.setup(HighlightProcessing.Params(setting.highlightValue))
        shadow?.setup(ShadowReductionProcessing.Params(setting.shadowReductionValue))
        // Grain and vignette are sized from the allocation type, which matches the bitmap given to
        // setOutput.
        grain?.setup(GrainProcessing.Params(allocation!!.type.x, allocation!!.type.y, setting.grainValue))
        temperature?.setup(TemperatureProcessing.Params(setting.temperatureValue))
        vignette?.setup(VignetteProcessing.Params(allocation!!.type.x, allocation!!.type.y, setting.vignetteValue))
        blur?.setup(RadialLinearBlurProcessing.Params(allocation!!, setting.blurMode))
    }

    /**
     * Returns silently before setOutput. Each call starts again from originalBitmap, so repeated
     * calls never stack effects.
     */
    fun adjust(mode: AdjustmentMode) {
        fun executeActive(alloc: Allocation, activeModes: Set<AdjustmentMode>) {
            debugE(TAG, "executeModesOnlyActive : $activeModes")
            // Fixed order: LUT first, then tone and colour stages, then grain, temperature,
            // vignette, with blur always last.
            if(activeModes.contains(AdjustmentMode.LUT)) lut?.executeAlone(alloc)
            if(activeModes.contains(AdjustmentMode.BRIGHTNESS)) brightness?.executeAlone(alloc)
            if(activeModes.contains(AdjustmentMode.CONTRAST)) contrast?.executeAlone(alloc)
            if(activeModes.contains(AdjustmentMode.SHARPNESS)) sharpness?.executeAlone(alloc)
            if(activeModes.contains(AdjustmentMode.SATURATION)) saturation?.executeAlone(alloc)
            if(activeModes.contains(AdjustmentMode.HIGHLIGHT)) highlight?.executeAlone(alloc)
            if(activeModes.contains(AdjustmentMode.SHADOWREDUCTION)) shadow?.executeAlone(alloc)
            if(activeModes.contains(AdjustmentMode.GRAIN)) grain?.executeAlone(alloc)
            if(activeModes.contains(AdjustmentMode.TEMPERATURE)) temperature?.executeAlone(alloc)
            if(activeModes.contains(AdjustmentMode.VIGNETTE)) vignette?.executeAlone(alloc)
            if(activeModes.contains(AdjustmentMode.BLUR)) blur?.executeAlone(alloc)
        }

        val outputBitmap = adjustedBitmap
        val inputBitmap = originalBitmap
        if(outputBitmap == null || inputBitmap == null) return

        lock()

        // The source is reloaded on each run so stages act on the source pixels, not on the
        // previous result.
        allocation?.copyFrom(inputBitmap)
        executeActive(allocation!!, activeMode)
        // Only after all active stages finish is the result written into the output bitmap.
        allocation?.copyTo(outputBitmap)

        release()
    }

    /**
     * tryLock lets a caller skip work instead of blocking; the semaphore is not reentrant, so a
     * thread that already called lock must release before calling changeSetting, setOutput, adjust
     * or destroy, or it blocks forever.
     */
    fun tryLock() : Boolean { return adjustLock.tryAcquire(1) }
    fun lock() { adjustLock.acquire(1) }
    fun release() { adjustLock.release() }

    /**
     * Frees the bitmaps, the allocation, the context and every stage; the instance must not be
     * used afterwards.
     */
    fun destroy() {
        lock()

        // This is also the bitmap that setting.lutBitmap refers to after a LUT change.
        lutBitmap?.recycle()

        allocation?.destroy()

        originalBitmap?.recycle()
        adjustedBitmap?.recycle()

        rs.destroy()

        blur?.destroy()
        lut?.destroy()
        brightness?.destroy()
        contrast?.destroy()
        sharpness?.destroy()
        saturation?.destroy()
        highlight?.destroy()
        shadow?.destroy()
        grain?.destroy()
        temperature?.destroy()
        vignette?.destroy()

        release()
    }
}
