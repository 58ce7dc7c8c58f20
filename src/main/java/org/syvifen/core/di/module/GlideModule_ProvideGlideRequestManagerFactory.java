/*
 * Supplies a Glide RequestManager to Dagger. Each get() takes the Application from its provider
 * and hands it to GlideModule.provideGlideRequestManager.
 */
package org.syvifen.core.di.module;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlideModule_ProvideGlideRequestManagerFactory implements Factory<RequestManager> {
  private final GlideModule module;
  private final Provider<Application> applicationProvider;
  public GlideModule_ProvideGlideRequestManagerFactory(GlideModule module,
                                                       Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestManager get() {
    // Nothing is cached here, so each call asks the provider and the module again.
    return provideGlideRequestManager(module, applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, used when wiring the graph.
   */
  public static GlideModule_ProvideGlideRequestManagerFactory create(GlideModule module,
      Provider<Application> applicationProvider) {
    return new GlideModule_ProvideGlideRequestManagerFactory(module, applicationProvider);
  }

  public static RequestManager provideGlideRequestManager(GlideModule instance,
      Application application) {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGlideRequestManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
