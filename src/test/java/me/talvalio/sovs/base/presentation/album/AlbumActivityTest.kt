/*
 * Exercises the album and its picture editor under Robolectric, working on images the test writes
 * into the media store itself. Helpers save generated stripe pictures with a chosen EXIF
 * orientation or add files as other apps would, open the AlbumActivity, and tap through to the
 * editor, idling the main looper until asynchronous loads land. Most edit tests read back the
 * editor's displayed bitmap as a pixel array and compare it before and after a control changes,
 * including a return to the exact original at each control's neutral slider value. Saving, sharing
 * and deleting are checked against the media store rows, the files on disk and the intents
 * started.
 */
package me.talvalio.sovs.base.presentation.album

import me.talvalio.sovs.view.camera.idleUntil
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore.Images
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import device.mediastore.MediaStoreProvider
import java.io.File
import java.time.Duration
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.presentation.album.cut.CutFragment
import me.talvalio.sovs.base.presentation.album.edit.EditFragment
import me.talvalio.sovs.base.widget.DoubleSeekBarLabelView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.syvifen.core.util.SaveUtil

// a phone's screen: the editor's filter list gets no height on Robolectric's default one
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class AlbumActivityTest {
    /**
     * The application whose content resolver holds the media store rows used by every test.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by open(); every helper that finds views or fragments needs open() or edit() to run
     * first.
     */
    private lateinit var activity: AlbumActivity

    /**
     * The media store provider must be registered before any picture is saved or the album queries
     * it.
     */
    @Before
    fun register() = MediaStoreProvider.register()

    // dark, middle and bright stripes, so that every kernel has something to change
    private val tones = intArrayOf(Color.rgb(40, 60, 80), Color.rgb(120, 140, 160), Color.rgb(220, 200, 180))

    /**
     * Builds a 40x30 picture whose colour depends only on the column: x = it % 40, stripe = x / 5,
     * tone = stripe % 3. For example, x = 2 gives stripe 0 and the dark tone, while x = 12 gives
     * stripe 2 and the bright one. The path returned by insertImage is then reused for its EXIF
     * tag.
     */
    private fun save(exif: Int = ExifInterface.ORIENTATION_NORMAL) = SaveUtil.insertImage(app, app.contentResolver,
        Bitmap.createBitmap(IntArray(40 * 30) { tones[it % 40 / 5 % 3] }, 40, 30, Bitmap.Config.ARGB_8888), "t", "d").also {
        // Writes the orientation tag into the saved file, so decoding the pixels alone still gives
        // 40x30 while the editor must turn it.
        ExifInterface(it).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "$exif"); saveAttributes() }
    }

    /** A picture that another app put into DCIM/Other, or into [file]. */
    private fun other(file: File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Other/o.jpg")) = file.also {
        // Creates the folder first, then writes a 20x20 JPEG and adds a row that points only at
        // its path.
        it.parentFile!!.mkdirs()
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it.outputStream())
        app.contentResolver.insert(Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(Images.Media.DATA, it.path) })
    }

    /**
     * Orders rows by descending _ID, so the newest insert comes first; the cursor is closed by
     * use().
     */
    private fun paths() = app.contentResolver.query(Images.Media.EXTERNAL_CONTENT_URI, arrayOf(Images.Media.DATA), null, null,
        "${Images.Media._ID} DESC")!!.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /**
     * Null while the host shows no fragment.
     */
    private fun current(): Fragment? = activity.currentFragment

    /**
     * Idles after the click so posted navigation and loads run before the caller asserts.
     */
    private fun click(view: View) { view.performClick(); shadowOf(Looper.getMainLooper()).idle() }
    private fun click(id: Int) = click(activity.findViewById<View>(id))

    // Activities stay registered for the app's language broadcast until destroyed.
    private var controller: ActivityController<AlbumActivity>? = null

    @After
    fun close() { controller?.close() }

    private fun open(): RecyclerView {
        controller = Robolectric.buildActivity(AlbumActivity::class.java).setup()
        activity = controller!!.get()
        return activity.findViewById(R.id.recyclerView_photo)
    }

    /** Taps the album's picture at [index] and waits for the editor to show it. */
    private fun edit(index: Int = 0): EditFragment {
        val grid = open()
        // idleUntil keeps running the looper until the grid has bound that position, since the
        // album loads its items asynchronously.
        assertTrue(idleUntil { grid.findViewHolderForAdapterPosition(index) != null })
        click(grid.findViewHolderForAdapterPosition(index)!!.itemView)
        // Waits for the editor's view model to hold a bitmap, not just for the fragment, so that
        // shown() has a drawable to read.
        assertTrue(idleUntil { (current() as? EditFragment)?.mEditViewModel?.editImageBitmap?.value != null })
        return current() as EditFragment
    }

    // the editor's own picture view (the pager's pages carry the same id)
    private fun shown() = ((current()!!.view as ViewGroup).children.first { it.id == R.id.imageView_edit } as ImageView).drawable.let { (it as BitmapDrawable).bitmap }
    /**
     * Copies every pixel row by row into an array that contentEquals can compare.
     */
    private fun pixels(b: Bitmap = shown()) = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
    /**
     * Finds the seek-bar container's label view and returns its inner double seek bar, whose
     * progress the tests set directly.
     */
    private fun slider() = (activity.findViewById<View>(R.id.album_seekbar) as ViewGroup).children.first { it is DoubleSeekBarLabelView }
        .let { (it as DoubleSeekBarLabelView).doubleSeekBar }

    /** Opens the editor's adjustments (edit, then the adjustment tab). */
    private fun adjustments() {
        click(R.id.button_edit)
        // Index 1 of that layout is the tab that holds the adjustment buttons used below.
        click((activity.findViewById<ViewGroup>(R.id.linearLayout2)).getChildAt(1))
    }

    @Test
    fun albumListsNewestFirstAndGalleryChoiceFilters() {
        val first = save()
        val other = other()
        // a row whose file is gone is left out, and so is one without a file
        app.contentResolver.insert(Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(Images.Media.DATA, "$first.gone") })
        app.contentResolver.insert(Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { putNull(Images.Media.DATA) })
        // a picture in the storage root has no bucket name
        val root = other(File(Environment.getExternalStorageDirectory(), "r.jpg"))
        val last = save()

        val adapter = open().adapter as AlbumAdapter
        // Of six rows only four have readable files, so the adapter must settle at four items.
        assertTrue(idleUntil { adapter.itemCount == 4 })
        // Order is newest first: the last save, the root file, the DCIM/Other file, then the first
        // save.
        assertEquals(listOf(last, root.path, other.path, first), adapter.albumItems.map { it.path })

        // the title opens the gallery sheet
        val sheet = BottomSheetBehavior.from(activity.findViewById<View>(R.id.album_bottom_sheet))
        // The title's parent is the tappable control that expands the sheet.
        click(activity.findViewById<View>(R.id.textView_album_title).parent as View)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        val galleries = activity.findViewById<RecyclerView>(R.id.recyclerView_gallery_list)
        assertTrue(idleUntil { galleries.childCount == 4 })
        val rows = galleries.children.associateBy { it.findViewById<TextView>(R.id.textView2).text.toString() }
        // One row per folder plus the all-pictures row; the root file's folder name is empty,
        // which is what the "" key matches.
        assertEquals(setOf(app.getString(R.string.all_pictures), "Pictures", "Other", ""), rows.keys)

        // Choosing a folder narrows the grid to its single picture, puts the folder name in the
        // title and hides the sheet.
        click(rows.getValue("Other"))
        assertTrue(idleUntil { adapter.itemCount == 1 })
        assertEquals(other.path, adapter.albumItems[0].path)
        assertEquals("Other", activity.findViewById<TextView>(R.id.textView_album_title).text.toString())
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
    }

    @Test
    fun tappedPictureOpensUprightInEditorAndSwipeShowsTheNext() {
        save()
        // The second save is newer, so it is item 0, and its ROTATE_90 tag must make the 40x30
        // pixels appear taller than wide.
        save(ExifInterface.ORIENTATION_ROTATE_90)
        edit(0)
        assertTrue(shown().width < shown().height)

        val pager = activity.findViewById<RecyclerView>(R.id.recyclerView_edit)
        // a drag across one page
        pager.scrollBy(pager.width, 0)
        assertTrue(idleUntil { shown().width > shown().height })
    }

    @Test
    fun filterAppliesItsTableAndSliderSetsItsIntensity() {
        save()
        edit()
        // Enters edit mode so the filter list is laid out; the phone qualifiers above give that
        // list a height.
        click(R.id.button_edit)
        val original = pixels()
        val filters = activity.findViewById<RecyclerView>(R.id.recyclerView_filter_edit)
        assertTrue(idleUntil { filters.findViewHolderForAdapterPosition(1) != null })
        // Position 1 is the first filter after position 0.
        click(filters.findViewHolderForAdapterPosition(1)!!.itemView)
        val filtered = pixels()
        assertFalse(original.contentEquals(filtered))
        // Progress 100 is full intensity and must differ from the first result; progress 0 must
        // give back the original pixels exactly.
        slider().progress = 100
        assertFalse(filtered.contentEquals(pixels()))
        slider().progress = 0
        assertArrayEquals(original, pixels())
    }

    @Test
    fun eachAdjustmentAndBlurChangesThePictureAndCloseResets() {
        save()
        edit()
        adjustments()
        val original = pixels()
        // Each pair is an adjustment button and its slider's neutral value: 50 for centred
        // controls, 0 for the others. Moving to 90 must change the picture, and moving back to
        // neutral must restore it bit for bit.
        for ((button, neutral) in listOf(R.id.imageButton2 to 50, R.id.imageButton3 to 50, R.id.imageButton4 to 0,
                R.id.imageButton5 to 50, R.id.imageButton6 to 0, R.id.imageButton7 to 0, R.id.imageButton8 to 0,
                R.id.imageButton9 to 50, R.id.imageButton10 to 0)) {
            click(button)
            slider().progress = 90
            // The message names the failing button by its resource entry name.
            assertFalse("${app.resources.getResourceEntryName(button)}", original.contentEquals(pixels()))
            slider().progress = neutral
            assertArrayEquals(original, pixels())
        }

        // Opens the blur choices; the first child of each container is the tappable option.
        click(R.id.imageButton111)
        val radial = activity.findViewById<ViewGroup>(R.id.container_blur_radial).getChildAt(0)
        click(radial)
        val radialPixels = pixels()
        assertFalse(original.contentEquals(radialPixels))
        click(activity.findViewById<ViewGroup>(R.id.container_blur_linear).getChildAt(0))
        // Linear blur must differ both from the original and from the radial result.
        assertFalse(original.contentEquals(pixels()) || radialPixels.contentEquals(pixels()))
        click(activity.findViewById<ViewGroup>(R.id.container_blur_none).getChildAt(0))
        assertArrayEquals(original, pixels())

        // brighter, then close: the editor opens again on the picture as it was
        click(R.id.imageButton12)
        click(R.id.imageButton2)
        slider().progress = 90
        click(R.id.button_edit_close)
        // Closing hides the editor's image, and reopening edit mode must show the unadjusted
        // picture.
        assertEquals(View.GONE, (current()!!.view as ViewGroup).children.first { it.id == R.id.imageView_edit }.visibility)
        click(R.id.button_edit)
        assertArrayEquals(original, pixels())
    }

    @Test
    fun saveWritesTheAdjustedPictureWithItsOrientation() {
        // Saving a ROTATE_90 picture checks that the tag is copied while the pixels are stored
        // unturned.
        val path = save(ExifInterface.ORIENTATION_ROTATE_90)
        edit()
        adjustments()
        slider().progress = 90
        click(R.id.button_edit_save)
        // The save is done when a second row exists and the loading view is no longer visible.
        assertTrue(idleUntil { paths().size == 2 && current()!!.view!!.findViewById<View>(R.id.loading_view).visibility != View.VISIBLE })

        val saved = paths()[0]
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, ExifInterface(saved).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0))
        val before = BitmapFactory.decodeFile(path)
        val after = BitmapFactory.decodeFile(saved)
        // Stored size stays 40x30 because the turn lives only in the tag.
        assertEquals(listOf(40, 30), listOf(after.width, after.height))
        // Column 2 lies in the dark stripe with red 40, so the raised adjustment must lift it
        // above 60.
        assertTrue(Color.red(after.getPixel(2, 15)) > Color.red(before.getPixel(2, 15)) + 20)
    }

    @Test
    fun saveThatCannotBeWrittenAddsNothing() {
        val other = other()
        // no Pictures folder can be made
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).apply { parentFile!!.mkdirs(); createNewFile() }
        val loading = mutableListOf<Boolean>()
        // observeForever records the current value first, so the expected list is the value before
        // saving, then loading on, then off.
        edit().mEditViewModel.isLoading.observeForever { loading += it }
        adjustments()
        // Counts earlier entries under this tag so that exactly one new entry can be asserted.
        val logged = ShadowLog.getLogsForTag("Crashlytics").size
        click(R.id.button_edit_save)
        assertTrue(idleUntil { loading == listOf(false, true, false) })
        // No row is added; only the picture placed by other() remains.
        assertEquals(listOf(other.path), paths())
        // the failure is logged
        assertEquals(logged + 1, ShadowLog.getLogsForTag("Crashlytics").size)
    }

    @Test
    fun shareStartsAChooserWithTheContentUri() {
        val path = save()
        edit()
        click(R.id.button_share)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream URI must belong to the app's own provider, and reading it must return the
        // file's exact bytes.
        assertEquals("content://${app.packageName}.provider", "${uri.scheme}://${uri.authority}")
        assertArrayEquals(File(path).readBytes(), app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }

    @Test
    fun deleteAsksAndOnYesRemovesThePicture() {
        val kept = save()
        val gone = save()
        edit()
        click(R.id.button_delete)
        val no = ShadowDialog.getLatestDialog() as AlertDialog
        // Answering no keeps both rows, newest first.
        click(no.getButton(DialogInterface.BUTTON_NEGATIVE))
        assertEquals(listOf(gone, kept), paths())

        // taps within a second of the last are ignored
        assertTrue(idleUntil { click(R.id.button_delete); ShadowDialog.getLatestDialog() !== no })
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(listOf(kept), paths())
        assertFalse(File(gone).exists())
        // After deletion the host returns to the album, and the grid lists only the kept picture.
        assertTrue(current() is AlbumFragment)
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView_photo)
        assertEquals(listOf(kept), (grid.adapter as AlbumAdapter).albumItems.map { it.path })
    }

    @Test
    fun cutShowsThePictureAndBackReturnsToTheEditor() {
        save()
        edit()
        adjustments()
        click(R.id.imageButton)
        assertTrue(current() is CutFragment)
        val photo = activity.findViewById<ImageView>(R.id.imageView_photo)
        assertTrue(idleUntil { photo.drawable != null })
        // Checks a 4:3 drawable: for the 40x30 picture, 40 * 3 = 120 = 30 * 4.
        assertEquals(photo.drawable.intrinsicWidth * 3, photo.drawable.intrinsicHeight * 4)
        // This view acts as the cut screen's back control and returns to the editor.
        click(R.id.imageView2)
        assertTrue(current() is EditFragment)
    }
}
