/*
 * Bridges SPServiceModule's getSPService method into a Factory for SPService that takes its
 * Application from a provider.
 */
package me.talvalio.sovs.base.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.syvifen.core.service.SPService;

/**
 * Each get() passes the current Application to the module's getSPService.
 * DaggerApplicationComponent wraps this in DoubleCheck, so it keeps one SPService.
 */
public final class SPServiceModule_GetSPServiceFactory implements Factory<SPService> {
  private final SPServiceModule module;

  /**
   * Read on every get() rather than stored as an Application, so the value is fetched only when
   * the service is built.
   */
  private final Provider<Application> appProvider;

  public SPServiceModule_GetSPServiceFactory(
      SPServiceModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SPService get() {
    return getSPService(module, appProvider.get());
  }

  public static SPServiceModule_GetSPServiceFactory create(
      SPServiceModule module, Provider<Application> appProvider) {
    return new SPServiceModule_GetSPServiceFactory(module, appProvider);
  }

  /**
   * Static helper called by get(); a null from the module becomes a NullPointerException carrying
   * the message below, so consumers never receive null.
   */
  public static SPService getSPService(SPServiceModule instance, Application app) {
    return Preconditions.checkNotNull(instance.getSPService(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
