/*
 * Dagger members injector that fills AlbumFragment's viewModelFactory field. create wraps a
 * provider, and injectMembers pulls a value from it and hands it to the static setter.
 */
package me.talvalio.sovs.base.presentation.album;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.talvalio.sovs.base.di.ViewModelFactory;

public final class AlbumFragment_MembersInjector implements MembersInjector<AlbumFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AlbumFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlbumFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AlbumFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlbumFragment instance) {
    // get() runs on every injection; whether each fragment sees a new or a shared factory depends
    // on how the provider's binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so code that already holds a ViewModelFactory can set the field without a provider;
   * the field must be visible from this package for the assignment to compile.
   */
  public static void injectViewModelFactory(AlbumFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
