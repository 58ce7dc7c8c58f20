/*
 * Adapts SensorModule's provideSensorManager to a Factory. Each get() takes the Application from
 * its provider and asks the module for a SensorManager, and the static helper throws
 * NullPointerException if the module returns null. The result can feed
 * SensorModule_ProvideGyroscopeSensorFactory, which takes a SensorManager provider.
 */
package me.talvalio.sovs.base.di.module;

import android.app.Application;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorModule_ProvideSensorManagerFactory implements Factory<SensorManager> {
  private final SensorModule module;

  private final Provider<Application> applicationProvider;

  public SensorModule_ProvideSensorManagerFactory(
      SensorModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SensorManager get() {
    return provideSensorManager(module, applicationProvider.get());
  }

  public static SensorModule_ProvideSensorManagerFactory create(
      SensorModule module, Provider<Application> applicationProvider) {
    return new SensorModule_ProvideSensorManagerFactory(module, applicationProvider);
  }

  /**
   * Callable directly with an Application when no provider is at hand.
   */
  public static SensorManager provideSensorManager(
      SensorModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideSensorManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
