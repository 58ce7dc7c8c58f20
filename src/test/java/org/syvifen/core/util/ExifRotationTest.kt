/*
 * Writes a 40×20 JPEG tagged with the EXIF orientation rotate-90 and expects it to read back as 90
 * degrees. Rotating a 40×20 bitmap by that angle must give 20×40. A path with no file behind it
 * must give null rather than a rotation.
 */
package org.syvifen.core.util

import android.graphics.Bitmap
import android.media.ExifInterface
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExifRotationTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun photoTakenSidewaysIsTurnedUpright() {
        val file = File(folder.root, "photo.jpg")
        // ExifInterface saves tags only into an existing image file, so a plain JPEG is written
        // before the orientation is set.
        ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", file)
        ExifInterface(file.path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }

        val degrees = file.path.getExifRotation()!!.exifToDegrees()
        val upright = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).rotate(degrees.toFloat())

        assertEquals(90, degrees)
        assertEquals(20, upright.width)
        assertEquals(40, upright.height)
    }

    @Test
    fun missingFileHasNoRotation() {
        assertNull(File(folder.root, "none.jpg").path.getExifRotation())
    }
}
