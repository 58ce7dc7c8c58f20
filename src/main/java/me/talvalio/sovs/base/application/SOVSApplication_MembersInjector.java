/*
 * Sets five dependencies onto a SOVSApplication instance for Dagger. The constructor or create
 * stores one Provider per dependency. injectMembers then calls get on each provider and hands the
 * result to a static setter, which writes the matching field of the instance directly, so those
 * fields must be visible from this package. The static setters can also be called alone to set a
 * single field when the value is already at hand.
 */
package me.talvalio.sovs.base.application;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.talvalio.sovs.base.service.NavigationService;

import org.syvifen.core.LogService;
import org.syvifen.core.service.SPService;

public final class SOVSApplication_MembersInjector implements MembersInjector<SOVSApplication> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again; whether
   * that yields a fresh object or a shared one depends on how the binding is scoped.
   */
  private final Provider<LogService> logServiceProvider;

  private final Provider<DrawableCrossFadeFactory> crossFadeFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationService> naviProvider;

  private final Provider<SPService> spProvider;

  public SOVSApplication_MembersInjector(Provider<LogService> logServiceProvider,
      Provider<DrawableCrossFadeFactory> crossFadeFactoryProvider,
      Provider<RequestManager> glideProvider, Provider<NavigationService> naviProvider,
      Provider<SPService> spProvider) {
    this.logServiceProvider = logServiceProvider;
    this.crossFadeFactoryProvider = crossFadeFactoryProvider;
    this.glideProvider = glideProvider;
    this.naviProvider = naviProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<SOVSApplication> create(Provider<LogService> logServiceProvider,
      Provider<DrawableCrossFadeFactory> crossFadeFactoryProvider,
      Provider<RequestManager> glideProvider, Provider<NavigationService> naviProvider,
      Provider<SPService> spProvider) {
    return new SOVSApplication_MembersInjector(logServiceProvider, crossFadeFactoryProvider, glideProvider, naviProvider, spProvider);
  }

  @Override
  public void injectMembers(SOVSApplication instance) {
    // Fields are filled in this fixed order, so a provider that throws leaves every field after it
    // unset.
    injectLogService(instance, logServiceProvider.get());
    injectCrossFadeFactory(instance, crossFadeFactoryProvider.get());
    injectGlide(instance, glideProvider.get());
    injectNavi(instance, naviProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectLogService(SOVSApplication instance, LogService logService) {
    instance.logService = logService;
  }

  public static void injectCrossFadeFactory(SOVSApplication instance,
      DrawableCrossFadeFactory crossFadeFactory) {
    instance.crossFadeFactory = crossFadeFactory;
  }

  public static void injectGlide(SOVSApplication instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectNavi(SOVSApplication instance, NavigationService navi) {
    instance.navi = navi;
  }

  public static void injectSp(SOVSApplication instance, SPService sp) {
    instance.sp = sp;
  }
}
