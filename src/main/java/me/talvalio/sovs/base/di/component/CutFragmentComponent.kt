/*
 * Standalone Dagger component for the cut fragment: the AlbumViewModel bound through the builder
 * is turned by CutFragmentModule into a CutViewModelFactory, which is injected into CutFragment.
 */
package me.talvalio.sovs.base.di.component

import dagger.BindsInstance
import dagger.Component

import me.talvalio.sovs.base.di.CutFragmentScope
import me.talvalio.sovs.base.di.module.CutFragmentModule
import me.talvalio.sovs.base.presentation.album.AlbumViewModel
import me.talvalio.sovs.base.presentation.album.cut.CutFragment

@Component(
    modules = [
        CutFragmentModule::class
    ]
)
@CutFragmentScope
interface CutFragmentComponent {
    fun inject(frag: CutFragment)

    @Component.Builder
    interface Builder {
        // This is the only source of AlbumViewModel in this graph, so it is required before
        // build().
        @BindsInstance
        fun albumViewModel(vm: AlbumViewModel): Builder

        fun build(): CutFragmentComponent
    }
}
