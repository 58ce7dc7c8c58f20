/*
 * Dagger members injector for EditFragment. create wraps the provider, and injectMembers takes one
 * EditViewModelFactory from it and stores it through the static setter.
 */
package me.talvalio.sovs.base.presentation.album.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFragment_MembersInjector implements MembersInjector<EditFragment> {
  private final Provider<EditViewModelFactory> editViewModelFactoryProvider;

  public EditFragment_MembersInjector(
      Provider<EditViewModelFactory> editViewModelFactoryProvider) {
    this.editViewModelFactoryProvider = editViewModelFactoryProvider;
  }

  public static MembersInjector<EditFragment> create(
      Provider<EditViewModelFactory> editViewModelFactoryProvider) {
    return new EditFragment_MembersInjector(editViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditFragment instance) {
    // The provider is asked anew on each injection, so any caching of the factory is decided by
    // the provider's binding, not here.
    injectEditViewModelFactory(instance, editViewModelFactoryProvider.get());
  }

  /**
   * Static entry point that assigns the field directly; the field must not be private, or this
   * class couldn't reach it.
   */
  public static void injectEditViewModelFactory(EditFragment instance,
      EditViewModelFactory editViewModelFactory) {
    instance.editViewModelFactory = editViewModelFactory;
  }
}
