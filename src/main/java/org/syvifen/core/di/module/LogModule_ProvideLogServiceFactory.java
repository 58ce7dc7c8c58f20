/*
 * Supplies a LogService to Dagger by passing the Application obtained from its provider into
 * LogModule.provideLogService on each get().
 */
package org.syvifen.core.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.syvifen.core.LogService;

public final class LogModule_ProvideLogServiceFactory implements Factory<LogService> {
  private final LogModule module;
  private final Provider<Application> applicationProvider;
  public LogModule_ProvideLogServiceFactory(LogModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }
  @Override
  public LogService get() {
    // The Application is fetched when get() is called, not at construction, so the provider is
    // only consulted on demand.
    return provideLogService(module, applicationProvider.get());
  }
  public static LogModule_ProvideLogServiceFactory create(LogModule module, Provider<Application> applicationProvider) {
    return new LogModule_ProvideLogServiceFactory(module, applicationProvider);
  }
  public static LogService provideLogService(LogModule instance, Application application) {
    // Enforces a non-null result. A null from the module throws NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideLogService(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
