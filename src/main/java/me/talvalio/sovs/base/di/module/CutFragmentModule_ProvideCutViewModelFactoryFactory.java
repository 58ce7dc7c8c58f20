/*
 * Adapts CutFragmentModule's provideCutViewModelFactory method to a Factory. get() pulls the
 * current AlbumViewModel from its provider and passes it with the module to the static helper,
 * which calls the module and rejects a null result. It does no caching; that comes from the
 * component wrapping it in DoubleCheck.
 */
package me.talvalio.sovs.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.talvalio.sovs.base.presentation.album.AlbumViewModel;
import me.talvalio.sovs.base.presentation.album.cut.CutViewModelFactory;

public final class CutFragmentModule_ProvideCutViewModelFactoryFactory implements Factory<CutViewModelFactory> {
  private final CutFragmentModule module;

  private final Provider<AlbumViewModel> albumVmProvider;

  public CutFragmentModule_ProvideCutViewModelFactoryFactory(
      CutFragmentModule module, Provider<AlbumViewModel> albumVmProvider) {
    this.module = module;
    this.albumVmProvider = albumVmProvider;
  }

  @Override
  public CutViewModelFactory get() {
    return provideCutViewModelFactory(module, albumVmProvider.get());
  }

  public static CutFragmentModule_ProvideCutViewModelFactoryFactory create(
      CutFragmentModule module, Provider<AlbumViewModel> albumVmProvider) {
    return new CutFragmentModule_ProvideCutViewModelFactoryFactory(module, albumVmProvider);
  }

  /**
   * Usable without a Factory instance; a null return from the module throws NullPointerException
   * with the message below.
   */
  public static CutViewModelFactory provideCutViewModelFactory(
      CutFragmentModule instance, AlbumViewModel albumVm) {
    return Preconditions.checkNotNull(instance.provideCutViewModelFactory(albumVm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
