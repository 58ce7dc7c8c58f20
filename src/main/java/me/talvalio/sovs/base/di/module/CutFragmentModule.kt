/*
 * Provides the cut screen's view-model factory by wrapping the AlbumViewModel that
 * CutFragmentComponent's builder binds.
 */
package me.talvalio.sovs.base.di.module

import dagger.Module
import dagger.Provides

import me.talvalio.sovs.base.di.CutFragmentScope
import me.talvalio.sovs.base.presentation.album.AlbumViewModel
import me.talvalio.sovs.base.presentation.album.cut.CutViewModelFactory

@Module
class CutFragmentModule() {
    /**
     * Cached under the fragment scope, so repeated injections from one component share one
     * factory.
     */
    @Provides
    @CutFragmentScope
    fun provideCutViewModelFactory(albumVm: AlbumViewModel): CutViewModelFactory =
        CutViewModelFactory(albumVm)
}
