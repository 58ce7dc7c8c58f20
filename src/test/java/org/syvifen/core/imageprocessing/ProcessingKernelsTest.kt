/*
 * Checks each processing step's kernel on tiny bitmaps against worked pixel values, and checks
 * that each step leaves the picture unchanged at its neutral slider value. run wraps a bitmap in
 * an allocation, lets a step write it in place and syncs it back. step turns a slider value into a
 * native value with convertToNative, sets up the params and calls executeAlone. check applies one
 * step at the test value and at the neutral value. The last two tests follow the capture LUT
 * filter on an immutable photo and the editor's Adjustment class.
 */
package org.syvifen.core.imageprocessing

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.renderscript.Allocation
import android.renderscript.RenderScript
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessingKernelsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val rs = RenderScript.create(app)

    /** Runs [step] in place on a picture of [w]x[h] [pixels] (read row by row) and gives the result back. */
    private fun run(pixels: IntArray, w: Int = pixels.size, h: Int = 1, step: (Allocation) -> Unit): IntArray {
        val bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        Allocation.createFromBitmap(rs, bitmap).apply { step(this); syncAll(Allocation.USAGE_SHARED) }
        return IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
    }

    /** [step] at slider [progress] turns [input] into [expected]; at [neutral] it leaves it as it was. */
    private fun check(step: (Int, Allocation) -> Unit, progress: Int, neutral: Int, input: IntArray, expected: IntArray, w: Int = input.size) {
        // Colours are compared as hex strings so a failure shows them, and the picture's height is
        // input.size / w.
        assertEquals(expected.map(Integer::toHexString), run(input, w, input.size / w) { step(progress, it) }.map(Integer::toHexString))
        assertEquals(input.map(Integer::toHexString), run(input, w, input.size / w) { step(neutral, it) }.map(Integer::toHexString))
    }

    private fun <P> step(p: ProcessingService<*, P>, params: (Float, Allocation) -> P): (Int, Allocation) -> Unit =
        { v, a -> p.setup(params(p.convertToNative(v), a)); p.executeAlone(a) }

    private val rgb = intArrayOf(Color.rgb(100, 150, 200))

    @Test
    fun pointKernelsFollowTheirFormulaAndKeepThePictureAtNeutral() {
        // Brightness 75, against a neutral 50, adds 32 to each channel with clamping: 250 + 32
        // tops out at 255.
        check(step(BrightnessProcessing(rs)) { v, _ -> BrightnessProcessing.Params(v) }, 75, 50,
            intArrayOf(Color.rgb(100, 150, 250)), intArrayOf(Color.rgb(132, 182, 255)))
        // Contrast pushes each channel away from the middle: 100 drops, while 150 and 200 rise.
        check(step(ContrastProcessing(rs)) { v, _ -> ContrastProcessing.Params(v) }, 100, 50, rgb, intArrayOf(Color.rgb(92, 157, 222)))
        // Saturation moves red and blue further from green: 100 becomes 80 and 200 becomes 230,
        // while 150 stays.
        check(step(SaturationProcessing(rs)) { v, _ -> SaturationProcessing.Params(v) }, 100, 50, rgb, intArrayOf(Color.rgb(80, 155, 230)))
        // Temperature adds 20 to red, takes 20 from blue and leaves green unchanged.
        check(step(TemperatureProcessing(rs)) { v, _ -> TemperatureProcessing.Params(v) }, 100, 50, rgb, intArrayOf(Color.rgb(120, 150, 180)))
        // Highlight pulls bright pixels down and leaves dark ones; shadow lifts dark ones, keeping the hue.
        check(step(HighlightProcessing(rs)) { v, _ -> HighlightProcessing.Params(v) }, 100, 0,
            intArrayOf(Color.rgb(240, 240, 240), Color.rgb(50, 60, 70)), intArrayOf(Color.rgb(125, 125, 125), Color.rgb(50, 60, 70)))
        // Every channel is scaled by about 1.58: 64 becomes 101, 32 becomes 51 and 16 becomes 25.
        check(step(ShadowReductionProcessing(rs)) { v, _ -> ShadowReductionProcessing.Params(v) }, 100, 0,
            intArrayOf(Color.rgb(64, 32, 16)), intArrayOf(Color.rgb(101, 51, 25)))
    }

    @Test
    fun neighbourhoodKernelsFollowTheirFormulaAndKeepThePictureAtNeutral() {
        val grey = { v: Int -> Color.rgb(v, v, v) }
        // Each pixel moves away from its neighbours: the 100 between two 50s rises to 200, and the
        // 50s fall to 0 after clamping.
        check(step(SharpnessProcessing(rs)) { v, a -> SharpnessProcessing.Params(a, v) }, 100, 0,
            intArrayOf(grey(50), grey(100), grey(50)), intArrayOf(grey(0), grey(200), grey(0)))
        // Vignette darkens the corners of a 9x9 picture and keeps its middle.
        val vignette = step(VignetteProcessing(rs)) { v, _ -> VignetteProcessing.Params(9, 9, v) }
        val plain = IntArray(81) { grey(200) }
        // Index 0 is the corner and falls from 200 to 32; index 40 is the centre of the 9x9
        // picture and stays at 200.
        run(plain, 9, 9) { vignette(100, it) }.let { assertEquals(listOf(grey(32), grey(200)), listOf(it[0], it[40])) }
        assertEquals(plain.toList(), run(plain, 9, 9) { vignette(0, it) }.toList())
        // Blur of black and white columns: radial keeps the middle and greys the corner; linear keeps
        // the middle row and greys the top one; -1 blurs nothing.
        val stripes = IntArray(40 * 40) { if (it % 2 == 0) Color.WHITE else Color.BLACK }
        val blur = { mode: Int -> run(stripes, 40, 40) { a -> RadialLinearBlurProcessing(rs).run { setup(RadialLinearBlurProcessing.Params(a, mode)); executeAlone(a) } } }
        blur(0).let { assertEquals(listOf(Color.WHITE, grey(128)), listOf(it[20 * 40 + 20], it[0])) }
        blur(1).let { assertEquals(listOf(Color.WHITE, Color.BLACK, grey(128)), listOf(it[20 * 40], it[20 * 40 + 39], it[0])) }
        assertEquals(stripes.toList(), blur(-1).toList())
        // The face blur greys its rectangle only: the column above it keeps its white.
        run(stripes, 40, 40) { a -> BlurProcessing(rs).run { setup(BlurProcessing.Params(a, 40, Rect(10, 10, 30, 30))); executeAlone(a) } }
            .let { assertEquals(Color.WHITE, it[20]); assertNotEquals(Color.WHITE, it[20 * 40 + 20]) }
    }

    @Test
    fun grainAddsBoundedNoiseAndNoneAtZero() {
        val grey = IntArray(64) { Color.rgb(128, 128, 128) }
        val grain = step(GrainProcessing(rs)) { v, _ -> GrainProcessing.Params(8, 8, v) }
        val noisy = run(grey, 8, 8) { grain(100, it) }
        // At 100, at least one pixel must change. With sqrt(384) = 19.6, the bound works out to
        // 128 x 8.4 x 0.03571 = 38.4, which is checked as 39.
        assertTrue(noisy.any { it != grey[0] })
        // Noise is added alike to r, g and b, by at most 128 * (28 - sqrt(384)) * 0.03571.
        noisy.forEach { assertTrue(Color.red(it) == Color.blue(it) && Color.alpha(it) == 255 && Math.abs(Color.red(it) - 128) <= 39) }
        // At 0, every pixel stays the 128 grey.
        assertEquals(grey.toList(), run(grey, 8, 8) { grain(0, it) }.toList())
    }

    @Test
    fun lutMixesTheTableColourByIntensityAndTheIdentityTableGivesTheInputBack() {
        // The colours cover each red value from 0 to 255 once, with green and blue varied. The
        // identity table must give them all back at intensity 100 and at 80, since mixing a colour
        // with itself changes nothing.
        val colours = IntArray(256) { Color.rgb(it, (it * 7) % 256, 255 - it) }
        for (intensity in listOf(100, 80)) {
            assertEquals(colours.toList(), run(colours) { LutProcessing(rs).run { setup(LutProcessing.Params(identityLut(), intensity.toFloat())); executeAlone(it) } }.toList())
        }
        // Plain blue at 50 lands half-way from (100, 150, 200) to (0, 0, 255): 50, 75, and 227.5
        // rounded to 228.
        check(step(LutProcessing(rs)) { v, _ -> LutProcessing.Params(plainLut(Color.BLUE), v) }, 50, 0, rgb, intArrayOf(Color.rgb(50, 75, 228)))
    }

    @Test
    fun captureLutStepFiltersTheImmutablePhotoInPlace() {
        // The steps of CaptureServiceImpl's LUT filter, on a photo as Bitmap.createBitmap(..., matrix, true) gives it.
        val photo = Bitmap.createBitmap(rgb, 1, 1, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false)
        val rs = RenderScript.create(app)
        val script = LutProcessing(rs)
        script.setup(LutProcessing.Params(plainLut(Color.BLUE), 50f))
        val input = Allocation.createFromBitmap(rs, photo)
        script.executeAlone(input)
        input.syncAll(Allocation.USAGE_SHARED)
        script.destroy()
        rs.destroy()
        input.destroy()
        assertEquals(Color.rgb(50, 75, 228), photo.getPixel(0, 0))
    }

    @Test
    fun editorAdjustsOnlyActiveStepsAndSaveWithNeutralSettingsKeepsThePhoto() {
        val photo = Bitmap.createBitmap(rgb, 1, 1, Bitmap.Config.ARGB_8888)
        val adjustment = Adjustment(app).apply { lutBitmap = identityLut() }
        adjustment.setOutput(photo)
        // Temperature 100 is set, but only brightness is active, so the output is (132, 182, 232):
        // 32 added to each channel with no warming. The source photo keeps its own colour.
        adjustment.changeSetting(Adjustment.AdjustmentMode.BRIGHTNESS, 75)
        adjustment.changeSetting(Adjustment.AdjustmentMode.TEMPERATURE, 100)
        adjustment.activeMode.add(Adjustment.AdjustmentMode.BRIGHTNESS)
        adjustment.setupScript(Adjustment.AdjustmentMode.BRIGHTNESS)
        adjustment.adjust(Adjustment.AdjustmentMode.BRIGHTNESS)
        assertEquals(Color.rgb(132, 182, 232), adjustment.getOutputBitmap().getPixel(0, 0))
        assertEquals(rgb[0], photo.getPixel(0, 0))

        val colours = IntArray(256) { Color.rgb(it, (it * 7) % 256, 255 - it) }
        val saved = Bitmap.createBitmap(colours, 16, 16, Bitmap.Config.ARGB_8888)
        // Saving with an AdjustmentSetting given only the identity table leaves all 256 pixels
        // unchanged.
        Adjustment.processBitmapWithAdjusted(app, saved, Adjustment.AdjustmentSetting(identityLut()))
        assertEquals(colours.toList(), IntArray(256).also { saved.getPixels(it, 0, 16, 0, 0, 16, 16) }.toList())
    }
}
