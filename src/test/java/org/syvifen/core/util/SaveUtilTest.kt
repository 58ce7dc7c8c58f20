/*
 * Saves two bitmaps through SaveUtil.insertImage into a MediaStore provider registered before each
 * test, then queries the external images table. The paths must come back newest first by _ID, each
 * row must have a positive size and a DATE_ADDED close to now, each file must decode to the width
 * it was saved with, and both rows must share one BUCKET_ID.
 */
package org.syvifen.core.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore.Images
import device.mediastore.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SaveUtilTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun register() = MediaStoreProvider.register()

    /**
     * The width doubles as a marker: it names the picture, "t40" or "t20", and is checked against
     * the decoded file, so each returned path can be matched to its bitmap.
     */
    private fun save(width: Int) =
        SaveUtil.insertImage(app, app.contentResolver, Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888), "t$width", "d")

    @Test
    fun savedPicturesAreListedNewestFirstWithTheirFiles() {
        val first = save(40)
        val second = save(20)

        // the album's query
        val rows = app.contentResolver.query(Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(Images.Media._ID, Images.Media.DATA, Images.Media.SIZE, Images.Media.DATE_ADDED),
            null, null, "${Images.Media._ID} DESC")!!
        val paths = mutableListOf<String>()
        while (rows.moveToNext()) {
            paths += rows.getString(1)
            assertTrue(rows.getInt(2) > 0)
            // DATE_ADDED is in seconds, hence the millisecond clock is divided by 1000 before
            // allowing a 60-second gap.
            assertTrue(Math.abs(rows.getLong(3) - System.currentTimeMillis() / 1000) < 60)
        }
        rows.close()

        assertEquals(listOf(second, first), paths)
        assertEquals(20, BitmapFactory.decodeFile(second).width)
        assertEquals(40, BitmapFactory.decodeFile(first).width)

        // the gallery (bucket) query: both went to the one folder
        val bucket = app.contentResolver.query(Images.Media.EXTERNAL_CONTENT_URI, arrayOf(Images.Media.BUCKET_ID), null, null, null)!!
            .use { it.moveToFirst(); it.getInt(0).toString() }
        assertEquals(2, app.contentResolver.query(Images.Media.EXTERNAL_CONTENT_URI, arrayOf(Images.Media._ID),
            "${Images.Media.BUCKET_ID} = ?", arrayOf(bucket), null)!!.use { it.count })
    }
}
