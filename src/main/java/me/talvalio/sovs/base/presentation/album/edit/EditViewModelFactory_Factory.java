/*
 * Dagger factory that builds an EditViewModelFactory from three dependencies: the album view
 * model, the edit service and an Adjustment. get() pulls one value from each provider and passes
 * them to the constructor in that order. create only wraps the providers, while newInstance skips
 * providers when the values are already in hand.
 */
package me.talvalio.sovs.base.presentation.album.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.talvalio.sovs.base.presentation.album.AlbumViewModel;
import me.talvalio.sovs.base.utils.EditService;

import org.syvifen.core.imageprocessing.Adjustment;

public final class EditViewModelFactory_Factory implements Factory<EditViewModelFactory> {
  private final Provider<AlbumViewModel> albumViewModelProvider;

  private final Provider<EditService> editServiceProvider;

  private final Provider<Adjustment> adjustmentProvider;

  public EditViewModelFactory_Factory(Provider<AlbumViewModel> albumViewModelProvider,
      Provider<EditService> editServiceProvider, Provider<Adjustment> adjustmentProvider) {
    this.albumViewModelProvider = albumViewModelProvider;
    this.editServiceProvider = editServiceProvider;
    this.adjustmentProvider = adjustmentProvider;
  }

  @Override
  public EditViewModelFactory get() {
    // The providers are called on every get(), so each EditViewModelFactory receives what those
    // bindings yield at that moment rather than values fixed when this factory was built.
    return new EditViewModelFactory(albumViewModelProvider.get(), editServiceProvider.get(), adjustmentProvider.get());
  }

  public static EditViewModelFactory_Factory create(
      Provider<AlbumViewModel> albumViewModelProvider,
      Provider<EditService> editServiceProvider, Provider<Adjustment> adjustmentProvider) {
    return new EditViewModelFactory_Factory(albumViewModelProvider, editServiceProvider, adjustmentProvider);
  }

  /**
   * Same constructor call as get(), but argument order here must stay in step with the
   * EditViewModelFactory constructor.
   */
  public static EditViewModelFactory newInstance(AlbumViewModel albumViewModel,
      EditService editService, Adjustment adjustment) {
    return new EditViewModelFactory(albumViewModel, editService, adjustment);
  }
}
