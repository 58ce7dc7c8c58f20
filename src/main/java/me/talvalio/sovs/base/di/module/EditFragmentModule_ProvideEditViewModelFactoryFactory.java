/*
 * Exposes EditFragmentModule's provideEditViewModelFactory as a Factory that depends on two
 * providers. get() resolves the EditService first, then the Adjustment, and passes both with the
 * module to the static helper, which calls the module and throws NullPointerException on a null
 * result. Whether those inputs are shared instances depends on the providers given to create;
 * DaggerEditFragmentComponent passes DoubleCheck-wrapped ones.
 */
package me.talvalio.sovs.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.talvalio.sovs.base.presentation.album.edit.EditViewModelFactory;
import me.talvalio.sovs.base.utils.EditService;

import org.syvifen.core.imageprocessing.Adjustment;

public final class EditFragmentModule_ProvideEditViewModelFactoryFactory implements Factory<EditViewModelFactory> {
  private final EditFragmentModule module;

  private final Provider<EditService> editServiceProvider;

  private final Provider<Adjustment> adjustmentProvider;

  public EditFragmentModule_ProvideEditViewModelFactoryFactory(
      EditFragmentModule module,
      Provider<EditService> editServiceProvider,
      Provider<Adjustment> adjustmentProvider) {
    this.module = module;
    this.editServiceProvider = editServiceProvider;
    this.adjustmentProvider = adjustmentProvider;
  }

  @Override
  public EditViewModelFactory get() {
    // Arguments are evaluated left to right, so the EditService provider runs before the
    // Adjustment provider, and a failure in the first stops the second from running.
    return provideEditViewModelFactory(module, editServiceProvider.get(), adjustmentProvider.get());
  }

  public static EditFragmentModule_ProvideEditViewModelFactoryFactory create(
      EditFragmentModule module,
      Provider<EditService> editServiceProvider,
      Provider<Adjustment> adjustmentProvider) {
    return new EditFragmentModule_ProvideEditViewModelFactoryFactory(
        module, editServiceProvider, adjustmentProvider);
  }

  public static EditViewModelFactory provideEditViewModelFactory(
      EditFragmentModule instance, EditService editService, Adjustment adjustment) {
    return Preconditions.checkNotNull(instance.provideEditViewModelFactory(editService, adjustment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
