/*
 * Turns SensorModule's provideGyroscopeSensor into a Factory: get() first obtains a SensorManager
 * from its provider, then asks the module for the gyroscope Sensor. Unlike the sibling factories,
 * the static helper performs no null check, so callers of get() must handle a null Sensor.
 */
package me.talvalio.sovs.base.di.module;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorModule_ProvideGyroscopeSensorFactory implements Factory<Sensor> {
  private final SensorModule module;

  /**
   * Resolved on every get(), so a non-caching provider yields a new SensorManager lookup on each
   * call.
   */
  private final Provider<SensorManager> sensorManagerProvider;

  public SensorModule_ProvideGyroscopeSensorFactory(
      SensorModule module, Provider<SensorManager> sensorManagerProvider) {
    this.module = module;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public Sensor get() {
    return provideGyroscopeSensor(module, sensorManagerProvider.get());
  }

  public static SensorModule_ProvideGyroscopeSensorFactory create(
      SensorModule module, Provider<SensorManager> sensorManagerProvider) {
    return new SensorModule_ProvideGyroscopeSensorFactory(module, sensorManagerProvider);
  }

  public static Sensor provideGyroscopeSensor(
      SensorModule instance, SensorManager sensorManager) {
    // The module's method is nullable, so a device without a gyroscope gives null.
    return instance.provideGyroscopeSensor(sensorManager);
  }
}
