/*
 * Builds the state of a photo picker from the device's MediaStore images. On construction it
 * queries every image's bucket columns once to build a set of galleries, headed by a synthetic
 * "all pictures" entry. After that, each lifecycle start loads the photos of the currently
 * selected gallery on the IO scheduler and posts them to albumItems. The loading work is held in a
 * CompositeDisposable that is cleared on pause. The start and pause hooks only fire if the class
 * is added as an observer to a lifecycle, while the click handlers write Once-wrapped values into
 * LiveData fields for observers.
 */
package me.talvalio.sovs.base.presentation.album

import android.app.Application
import android.provider.MediaStore.Images

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.logService

import org.syvifen.core.common.Once
import org.syvifen.core.common.post

class AlbumViewModel(private val app: Application) : AndroidViewModel(app), LifecycleObserver {

    companion object {
        private val TAG = AlbumViewModel::class.java.simpleName
    }

    private val compositeDisposable = CompositeDisposable()

    val galleryItems: MutableLiveData<Set<GalleryItem>> = MutableLiveData()
    val currentGalleryItem: MutableLiveData<GalleryItem> = MutableLiveData()
    val albumItems: MutableLiveData<List<AlbumItem>> = MutableLiveData()
    val clickAlbumItem: MutableLiveData<Once<AlbumItem>> = MutableLiveData()
    val currentAlbumItem: MutableLiveData<AlbumItem> = MutableLiveData()

    val clickCloseButton: MutableLiveData<Once<Boolean>> = MutableLiveData()

    private val KEY_URI = Images.Media.EXTERNAL_CONTENT_URI
    private val KEY_THUMBNAIL_ID = Images.Media._ID
    private val KEY_THUMBNAIL_DATA = Images.Media.DATA
    private val KEY_SIZE = Images.Media.SIZE
    private val PROJECTIONS = arrayOf(KEY_THUMBNAIL_ID, KEY_THUMBNAIL_DATA, KEY_SIZE)

    private val KEY_BUCKET_NAME = Images.Media.BUCKET_DISPLAY_NAME
    private val KEY_BUCKET_ID = Images.Media.BUCKET_ID
    private val GALLERY_PROJECTIONS = arrayOf(KEY_BUCKET_NAME, KEY_BUCKET_ID)
    /**
     * Id of the synthetic all-pictures entry; any gallery whose id equals this value is loaded
     * unfiltered, and a real bucket with this id is skipped during gallery building because the
     * synthetic entry already holds it.
     */
    private var ALL_PICTURE_GALLERY_ID = 0

    /**
     * Highest _ID first in the album list.
     */
    private val SORTING_ORDER = "$KEY_THUMBNAIL_ID DESC"

    val clickGallerySelect: MutableLiveData<Once<Boolean>> = MutableLiveData()

    init {
        loadGalleries()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun loadPhotos() {
        // Null when loadGalleries got no cursor, in which case every image is loaded unfiltered.
        if (currentGalleryItem.value == null) {
            loadAlbumWithGalleryId()
        } else {
            if (currentGalleryItem.value!!.galleryId == ALL_PICTURE_GALLERY_ID)
                loadAlbumWithGalleryId()
            else
                loadAlbumWithGalleryId(currentGalleryItem.value!!.galleryId)
        }
    }

    private fun loadGalleries() {
        // The cursor has one row per image, so its count is the all-pictures total, and buckets
        // repeat across rows. For example, images in buckets A, A, B give an all-pictures count of
        // 3, then A with 2 and B with 1, each from its own per-bucket query.
        app.contentResolver.query(KEY_URI, GALLERY_PROJECTIONS, null, null, null)?.also { galleryCursor ->
            val allPictureItem = GalleryItem(ALL_PICTURE_GALLERY_ID, app.getString(R.string.all_pictures), galleryCursor.count)
            galleryItems.value = setOf(allPictureItem)
            currentGalleryItem.value = allPictureItem

            while (galleryCursor.moveToNext()) {
                val galleryId = galleryCursor.getInt(galleryCursor.getColumnIndexOrThrow(KEY_BUCKET_ID))
                // Only the first row of each bucket id creates an entry; later rows of the same
                // bucket are skipped.
                if (galleryItems.value?.any { it.galleryId == galleryId } == true) {
                    continue
                }
                // Pictures in the storage root have no bucket name.
                val galleryName = galleryCursor.getString(galleryCursor.getColumnIndexOrThrow(KEY_BUCKET_NAME)) ?: ""
                // A null cursor here yields a gallery with a photo count of 0 instead of being
                // dropped.
                app.contentResolver.query(KEY_URI, arrayOf(KEY_THUMBNAIL_ID), "$KEY_BUCKET_ID = ?",
                    arrayOf(galleryId.toString()),
                    null).also { photoCursor ->
                    GalleryItem(galleryId, galleryName,
                        if (photoCursor == null) 0 else
                            photoCursor.count
                    ).also { galleryItem ->
                        photoCursor?.close()
                        // plus returns a new set, and reassigning it notifies observers once per
                        // added gallery.
                        galleryItems.value = galleryItems.value?.plus(galleryItem)
                    }
                }
            }
        }?.close()
    }

    private fun loadAlbumWithGalleryId(galleryId: Int? = null) {
        // A null galleryId sends no selection, so every image is queried. A null cursor makes the
        // !! throw inside the callable, which routes the exception to logService instead of
        // posting a result.
        compositeDisposable += Single.fromCallable {
            app.contentResolver.query(KEY_URI,
                PROJECTIONS,
                galleryId?.let { "$KEY_BUCKET_ID = ?" },
                galleryId?.let { arrayOf(galleryId.toString()) },
                SORTING_ORDER)!!
                .let {
                    var albumItems: List<AlbumItem> = emptyList()
                    while (it.moveToNext()) {
                        val thumbnailId: Int = it.getInt(it.getColumnIndexOrThrow(KEY_THUMBNAIL_ID))
                        val thumbnailImageSource: String =
                            it.getString(it.getColumnIndexOrThrow(KEY_THUMBNAIL_DATA)) ?: continue
                        val size: Int = it.getInt(it.getColumnIndexOrThrow(KEY_SIZE))
                        // Rows with no file, or whose size is 0 or negative, are left out of the album.
                        if (size <= 0)
                            continue

                        albumItems = albumItems + AlbumItem(thumbnailId, thumbnailImageSource)
                    }
                    it.close()
                    return@fromCallable albumItems
                }
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ loadedItems ->
                albumItems.post(loadedItems)
            }, { e -> logService.logException(e) })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopLoadPhotos() {
        // clear disposes loads still in flight so a paused screen gets no late result, yet it
        // leaves the container usable for the next start.
        compositeDisposable.clear()
    }

    fun onClickGallerySelect() {
        clickGallerySelect.value = Once(true)
    }

    fun onClickGalleryItem(item: GalleryItem) {
        // Recording the choice lets loadPhotos reload the same gallery on the next start.
        currentGalleryItem.value = item
        if (item.galleryId == ALL_PICTURE_GALLERY_ID) {
            loadAlbumWithGalleryId()
        } else {
            loadAlbumWithGalleryId(item.galleryId)
        }
        // Sends the same event as onClickGallerySelect after the new load is started.
        clickGallerySelect.value = Once(true)
    }

    fun onClickAlbumItem(item: AlbumItem) {
        currentAlbumItem.value = item
        // currentAlbumItem keeps the latest pick, while clickAlbumItem carries it as a fresh Once
        // for each click.
        clickAlbumItem.value = Once(item)
    }

    fun onClickCloseButton() {
        clickCloseButton.value = Once(true)
    }
}
