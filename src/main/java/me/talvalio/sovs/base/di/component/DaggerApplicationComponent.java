/*
 * Holds the application-wide object graph: the Builder takes the Application, build() creates the
 * four modules with default constructors, and the constructor wires one provider per service in
 * initialize. The log, Glide request manager, navigation, cross-fade and SPService providers are
 * wrapped in DoubleCheck, so each object is created on its first request and then reused by every
 * accessor and by inject. The constructor runs initialize before returning, so the accessors never
 * see unassigned providers. inject(SOVSApplication) fills the application's fields from these same
 * cached providers.
 */
package me.talvalio.sovs.base.di.component;

import android.app.Application;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.talvalio.sovs.base.application.SOVSApplication;
import me.talvalio.sovs.base.application.SOVSApplication_MembersInjector;
import me.talvalio.sovs.base.di.module.NavigationModule;
import me.talvalio.sovs.base.di.module.NavigationModule_ProvideNavigationServiceFactory;
import me.talvalio.sovs.base.di.module.SPServiceModule;
import me.talvalio.sovs.base.di.module.SPServiceModule_GetSPServiceFactory;
import me.talvalio.sovs.base.service.NavigationService;

import org.syvifen.core.LogService;
import org.syvifen.core.di.module.GlideModule;
import org.syvifen.core.di.module.GlideModule_ProvideGlideRequestManagerFactory;
import org.syvifen.core.di.module.GlideModule_ProvideTransitionFactoryFactory;
import org.syvifen.core.di.module.LogModule;
import org.syvifen.core.di.module.LogModule_ProvideLogServiceFactory;
import org.syvifen.core.service.SPService;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept as a plain field so app() returns the builder's instance directly without going through a
   * provider.
   */
  private final Application application;

  /**
   * Fixed-instance provider; the log, Glide and SPService factories read the Application through
   * it.
   */
  private Provider<Application> applicationProvider;

  private Provider<LogService> provideLogServiceProvider;

  private Provider<RequestManager> provideGlideRequestManagerProvider;

  private Provider<NavigationService> provideNavigationServiceProvider;

  private Provider<DrawableCrossFadeFactory> provideTransitionFactoryProvider;

  private Provider<SPService> getSPServiceProvider;

  private DaggerApplicationComponent(
      LogModule logModuleParam,
      GlideModule glideModuleParam,
      NavigationModule navigationModuleParam,
      SPServiceModule spServiceModuleParam,
      Application applicationParam) {
    this.application = applicationParam;
    initialize(logModuleParam, glideModuleParam, navigationModuleParam, spServiceModuleParam, applicationParam);
  }

  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: applicationProvider is assigned first because three later factories receive it
   * at create time, and creating them earlier would capture a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final LogModule logModuleParam,
      final GlideModule glideModuleParam,
      final NavigationModule navigationModuleParam,
      final SPServiceModule spServiceModuleParam,
      final Application applicationParam) {

    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideLogServiceProvider =
        DoubleCheck.provider(
            LogModule_ProvideLogServiceFactory.create(
                logModuleParam, applicationProvider));
    this.provideGlideRequestManagerProvider =
        DoubleCheck.provider(
            GlideModule_ProvideGlideRequestManagerFactory.create(
                glideModuleParam, applicationProvider));
    this.provideNavigationServiceProvider = DoubleCheck.provider(NavigationModule_ProvideNavigationServiceFactory.create(navigationModuleParam));
    // The transition factory depends only on the Glide module, not on the Application.
    this.provideTransitionFactoryProvider = DoubleCheck.provider(GlideModule_ProvideTransitionFactoryFactory.create(glideModuleParam));
    this.getSPServiceProvider =
        DoubleCheck.provider(
            SPServiceModule_GetSPServiceFactory.create(
                spServiceModuleParam, applicationProvider));
  }

  @Override
  public Application app() {
    return application;
  }

  @Override
  public LogService logService() {
    return provideLogServiceProvider.get();
  }

  @Override
  public RequestManager glide() {
    return provideGlideRequestManagerProvider.get();
  }

  @Override
  public NavigationService navi() {
    return provideNavigationServiceProvider.get();
  }

  @Override
  public void inject(SOVSApplication sovsApplication) {
    injectSOVSApplication(sovsApplication);
  }

  /**
   * Each field is set from a DoubleCheck provider, so the application receives the same instances
   * that logService(), glide() and navi() return later; the first get() here may be what creates
   * them.
   */
  private SOVSApplication injectSOVSApplication(SOVSApplication instance) {
    SOVSApplication_MembersInjector.injectLogService(instance, provideLogServiceProvider.get());
    SOVSApplication_MembersInjector.injectCrossFadeFactory(instance, provideTransitionFactoryProvider.get());
    SOVSApplication_MembersInjector.injectGlide(instance, provideGlideRequestManagerProvider.get());
    SOVSApplication_MembersInjector.injectNavi(instance, provideNavigationServiceProvider.get());
    SOVSApplication_MembersInjector.injectSp(instance, getSPServiceProvider.get());
    return instance;
  }

  /**
   * Collects the one required input; the modules need no configuration and are created in build().
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null at once with NullPointerException, rather than leaving the failure to
      // build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerApplicationComponent(
          new LogModule(), new GlideModule(), new NavigationModule(), new SPServiceModule(), application);
    }
  }
}
