/*
 * Wraps NavigationModule's provideNavigationService in a Factory with no other inputs; each get()
 * calls the module again and rejects a null result with NullPointerException. The single shared
 * instance the app sees comes from the DoubleCheck wrapper in DaggerApplicationComponent.
 */
package me.talvalio.sovs.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.talvalio.sovs.base.service.NavigationService;

public final class NavigationModule_ProvideNavigationServiceFactory implements Factory<NavigationService> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavigationServiceFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigationService get() {
    return provideNavigationService(module);
  }

  public static NavigationModule_ProvideNavigationServiceFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigationServiceFactory(module);
  }

  public static NavigationService provideNavigationService(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
