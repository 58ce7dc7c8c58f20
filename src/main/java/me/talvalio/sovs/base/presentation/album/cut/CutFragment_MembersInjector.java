/*
 * Dagger members injector for CutFragment. injectMembers asks the provider for a
 * CutViewModelFactory and hands it to the static setter, which writes the fragment's
 * cutViewModelFactory field.
 */
package me.talvalio.sovs.base.presentation.album.cut;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CutFragment_MembersInjector implements MembersInjector<CutFragment> {
  private final Provider<CutViewModelFactory> cutViewModelFactoryProvider;

  public CutFragment_MembersInjector(Provider<CutViewModelFactory> cutViewModelFactoryProvider) {
    this.cutViewModelFactoryProvider = cutViewModelFactoryProvider;
  }

  public static MembersInjector<CutFragment> create(
      Provider<CutViewModelFactory> cutViewModelFactoryProvider) {
    return new CutFragment_MembersInjector(cutViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CutFragment instance) {
    // The provider is queried once per injectMembers call, so injecting the same fragment again
    // replaces the field with whatever the provider yields then.
    injectCutViewModelFactory(instance, cutViewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no checks, which lets callers set the factory directly when they
   * already have one.
   */
  public static void injectCutViewModelFactory(CutFragment instance,
      CutViewModelFactory cutViewModelFactory) {
    instance.cutViewModelFactory = cutViewModelFactory;
  }
}
