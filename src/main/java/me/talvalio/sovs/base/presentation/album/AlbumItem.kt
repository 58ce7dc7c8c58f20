/*
 * Immutable album entry: the adapter loads path with Glide and binds the whole item.
 */
package me.talvalio.sovs.base.presentation.album

data class AlbumItem(val id: Int, val path: String)
