/*
 * Supplies an EditViewModel built from the injected album view model, edit service and adjustment.
 */
package me.talvalio.sovs.base.presentation.album.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import me.talvalio.sovs.base.presentation.album.AlbumViewModel
import me.talvalio.sovs.base.utils.EditService

import org.syvifen.core.imageprocessing.Adjustment

class EditViewModelFactory @Inject constructor(
    val albumViewModel: AlbumViewModel,
    val editService: EditService,
    val adjustment: Adjustment
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and an EditViewModel is returned cast to T whatever type is asked
        // for.
        return EditViewModel(albumViewModel, editService, adjustment) as T
    }
}
