/*
 * Returns a new CutViewModel built on the given AlbumViewModel whatever modelClass asks for, cast
 * unchecked to T.
 */
package me.talvalio.sovs.base.presentation.album.cut

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import me.talvalio.sovs.base.presentation.album.AlbumViewModel

class CutViewModelFactory(val albumViewModel: AlbumViewModel) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CutViewModel(albumViewModel) as T
    }
}
