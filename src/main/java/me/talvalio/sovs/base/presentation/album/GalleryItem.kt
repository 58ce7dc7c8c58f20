/*
 * A gallery entry made of a bucket id, a display name and an image count.
 */
package me.talvalio.sovs.base.presentation.album

data class GalleryItem(val galleryId: Int, val galleryName: String, val photoCount: Int)
