/*
 * Supplies GlideModule's DrawableCrossFadeFactory to Dagger. It calls the module method on every
 * get() and does not keep a stored instance.
 */
package org.syvifen.core.di.module;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlideModule_ProvideTransitionFactoryFactory implements Factory<DrawableCrossFadeFactory> {
  private final GlideModule module;
  public GlideModule_ProvideTransitionFactoryFactory(GlideModule module) {
    this.module = module;
  }
  @Override
  public DrawableCrossFadeFactory get() {
    return provideTransitionFactory(module);
  }
  public static GlideModule_ProvideTransitionFactoryFactory create(GlideModule module) {
    return new GlideModule_ProvideTransitionFactoryFactory(module);
  }
  public static DrawableCrossFadeFactory provideTransitionFactory(GlideModule instance) {
    // A null result from the module is turned into a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideTransitionFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
