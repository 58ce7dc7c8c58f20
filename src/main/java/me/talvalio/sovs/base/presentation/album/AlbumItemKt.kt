/*
 * Declares an empty class with no members, state or behavior.
 */
package me.talvalio.sovs.base.presentation.album

class AlbumItemKt {


}
