/*
 * Turns EditFragmentModule's provideAdjustment method into a Factory. Each get() reads the
 * Application from its provider and calls the module through the static helper, which throws
 * NullPointerException if the module returns null. Every get() calls the module anew.
 */
package me.talvalio.sovs.base.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.syvifen.core.imageprocessing.Adjustment;

public final class EditFragmentModule_ProvideAdjustmentFactory
    implements Factory<Adjustment> {
  private final EditFragmentModule module;

  private final Provider<Application> appProvider;

  public EditFragmentModule_ProvideAdjustmentFactory(
      EditFragmentModule module, Provider<Application> appProvider) {

    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Adjustment get() {
    return provideAdjustment(module, appProvider.get());
  }

  public static EditFragmentModule_ProvideAdjustmentFactory create(
      EditFragmentModule module, Provider<Application> appProvider) {
    return new EditFragmentModule_ProvideAdjustmentFactory(module, appProvider);
  }

  /**
   * Static form used by get(); callers that already hold an Application can invoke it directly.
   */
  public static Adjustment provideAdjustment(
      EditFragmentModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideAdjustment(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
