/*
 * Wires an EditFragment's dependencies on top of an ApplicationComponent. The Application comes
 * from the parent component's app() and feeds both an EditService and an Adjustment, and those two
 * feed the EditViewModelFactory that inject places on the fragment. Each of these three is wrapped
 * in DoubleCheck, so each is created lazily and at most once per component. The Builder needs both
 * the module instance and the parent component set before build().
 */
package me.talvalio.sovs.base.di.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.talvalio.sovs.base.di.module.EditFragmentModule;
import me.talvalio.sovs.base.di.module.EditFragmentModule_ProvideAdjustmentFactory;
import me.talvalio.sovs.base.di.module.EditFragmentModule_ProvideEditViewModelFactoryFactory;
import me.talvalio.sovs.base.presentation.album.edit.EditFragment;
import me.talvalio.sovs.base.presentation.album.edit.EditFragment_MembersInjector;
import me.talvalio.sovs.base.presentation.album.edit.EditViewModelFactory;
import me.talvalio.sovs.base.utils.EditService;
import me.talvalio.sovs.base.utils.EditService_Factory;

import org.syvifen.core.imageprocessing.Adjustment;

public final class DaggerEditFragmentComponent implements EditFragmentComponent {
  private Provider<Application> appProvider;

  private Provider<EditService> editServiceProvider;

  private Provider<Adjustment> provideAdjustmentProvider;

  private Provider<EditViewModelFactory> provideEditViewModelFactoryProvider;

  private DaggerEditFragmentComponent(
      EditFragmentModule editFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(editFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final EditFragmentModule editFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // Not cached: each get() asks the parent component again and returns whatever app() returns at
    // that moment.
    this.appProvider =
        new me_talvalio_sovs_base_di_component_ApplicationComponent_app(
            applicationComponentParam);
    // EditService and Adjustment share the same appProvider; DoubleCheck ensures the view model
    // factory below receives a single instance of each.
    this.editServiceProvider =
        DoubleCheck.provider(EditService_Factory.create(appProvider));
    this.provideAdjustmentProvider =
        DoubleCheck.provider(
            EditFragmentModule_ProvideAdjustmentFactory.create(
                editFragmentModuleParam, appProvider));
    // Built from the two cached providers above, so initialize must assign them first; reversing
    // the order would pass null providers to create.
    this.provideEditViewModelFactoryProvider =
        DoubleCheck.provider(
            EditFragmentModule_ProvideEditViewModelFactoryFactory.create(
                editFragmentModuleParam, editServiceProvider, provideAdjustmentProvider));
  }

  @Override
  public void inject(EditFragment editFragment) {
    injectEditFragment(editFragment);
  }

  private EditFragment injectEditFragment(EditFragment instance) {
    EditFragment_MembersInjector.injectEditViewModelFactory(instance, provideEditViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Adapts the parent's app() method to the Provider interface so factories can depend on it like
   * any other binding.
   */
  private static class me_talvalio_sovs_base_di_component_ApplicationComponent_app
      implements Provider<Application> {
    private final ApplicationComponent applicationComponent;

    me_talvalio_sovs_base_di_component_ApplicationComponent_app(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Application get() {
      // A null from app() surfaces here as a NullPointerException with this message, rather than
      // inside a module method.
      return Preconditions.checkNotNull(applicationComponent.app(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private EditFragmentModule editFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder editFragmentModule(EditFragmentModule editFragmentModule) {
      this.editFragmentModule = Preconditions.checkNotNull(editFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both requirements are checked before construction, and whichever is missing first raises
     * IllegalStateException naming its class.
     */
    public EditFragmentComponent build() {
      Preconditions.checkBuilderRequirement(editFragmentModule, EditFragmentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerEditFragmentComponent(editFragmentModule, applicationComponent);
    }
  }
}
