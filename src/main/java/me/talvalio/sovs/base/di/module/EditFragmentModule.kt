/*
 * Builds the edit screen's view-model factory from the AlbumViewModel passed to this module's
 * constructor, an injected EditService and an Adjustment created from the Application that
 * ApplicationComponent exposes.
 */
package me.talvalio.sovs.base.di.module

import android.app.Application

import dagger.Module
import dagger.Provides

import me.talvalio.sovs.base.di.EditFragmentScope
import me.talvalio.sovs.base.presentation.album.AlbumViewModel
import me.talvalio.sovs.base.presentation.album.edit.EditViewModelFactory
import me.talvalio.sovs.base.utils.EditService

import org.syvifen.core.imageprocessing.Adjustment

@Module
class EditFragmentModule(val albumViewModel: AlbumViewModel) {
    @Provides
    @EditFragmentScope
    fun provideEditViewModelFactory(
        editService: EditService,
        adjustment: Adjustment
    ): EditViewModelFactory = EditViewModelFactory(albumViewModel, editService, adjustment)

    /**
     * Scoped, so the Adjustment handed to the factory stays the same instance for the component's
     * lifetime.
     */
    @Provides
    @EditFragmentScope
    fun provideAdjustment(app: Application): Adjustment = Adjustment(app)
}
