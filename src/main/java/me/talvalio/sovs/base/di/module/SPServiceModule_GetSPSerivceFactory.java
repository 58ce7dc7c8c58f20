package me.talvalio.sovs.base.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.syvifen.core.service.SPService;

/**
 * Each get() passes the current Application to the module's getSPSerivce.
 * DaggerApplicationComponent wraps this in DoubleCheck, so it keeps one SPService.
 */
public final class SPServiceModule_GetSPSerivceFactory implements Factory<SPService> {
  private final SPServiceModule module;

  private final Provider<Application> appProvider;

  public SPServiceModule_GetSPSerivceFactory(
      SPServiceModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SPService get() {
    return getSPSerivce(module, appProvider.get());
  }

  public static SPServiceModule_GetSPSerivceFactory create(
      SPServiceModule module, Provider<Application> appProvider) {
    return new SPServiceModule_GetSPSerivceFactory(module, appProvider);
  }

  public static SPService getSPSerivce(SPServiceModule instance, Application app) {
    // A null SPService from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.getSPSerivce(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
