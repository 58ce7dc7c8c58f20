/*
 * Wires a CutFragment's dependencies from a supplied AlbumViewModel: the Builder requires the view
 * model, build() adds a fresh CutFragmentModule, and initialize chains a fixed-instance provider
 * into the module's CutViewModelFactory provider. That provider is wrapped in DoubleCheck, so
 * every inject call on one component shares a single CutViewModelFactory built from the same
 * AlbumViewModel.
 */
package me.talvalio.sovs.base.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.talvalio.sovs.base.di.module.CutFragmentModule;
import me.talvalio.sovs.base.di.module.CutFragmentModule_ProvideCutViewModelFactoryFactory;
import me.talvalio.sovs.base.presentation.album.AlbumViewModel;
import me.talvalio.sovs.base.presentation.album.cut.CutFragment;
import me.talvalio.sovs.base.presentation.album.cut.CutFragment_MembersInjector;
import me.talvalio.sovs.base.presentation.album.cut.CutViewModelFactory;

public final class DaggerCutFragmentComponent implements CutFragmentComponent {
  private Provider<AlbumViewModel> albumViewModelProvider;

  private Provider<CutViewModelFactory> provideCutViewModelFactoryProvider;

  private DaggerCutFragmentComponent(
      CutFragmentModule cutFragmentModuleParam,
      AlbumViewModel albumViewModelParam) {

    initialize(cutFragmentModuleParam, albumViewModelParam);
  }

  public static CutFragmentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final CutFragmentModule cutFragmentModuleParam,
      final AlbumViewModel albumViewModelParam) {

    this.albumViewModelProvider = InstanceFactory.create(albumViewModelParam);
    // DoubleCheck makes the factory get built on the first inject and then reused.
    this.provideCutViewModelFactoryProvider =
        DoubleCheck.provider(
            CutFragmentModule_ProvideCutViewModelFactoryFactory.create(
                cutFragmentModuleParam, albumViewModelProvider));
  }

  @Override
  public void inject(CutFragment cutFragment) {
    injectCutFragment(cutFragment);
  }

  private CutFragment injectCutFragment(CutFragment instance) {
    // Only the cut view model factory is injected; on the first call this get() is what creates
    // it.
    CutFragment_MembersInjector.injectCutViewModelFactory(instance, provideCutViewModelFactoryProvider.get());
    return instance;
  }

  private static final class Builder implements CutFragmentComponent.Builder {
    private AlbumViewModel albumViewModel;

    @Override
    public Builder albumViewModel(AlbumViewModel albumViewModel) {
      this.albumViewModel = Preconditions.checkNotNull(albumViewModel);
      return this;
    }

    @Override
    public CutFragmentComponent build() {
      // build() fails with IllegalStateException when albumViewModel() was skipped.
      Preconditions.checkBuilderRequirement(albumViewModel, AlbumViewModel.class);
      return new DaggerCutFragmentComponent(
          new CutFragmentModule(), albumViewModel);
    }
  }
}
