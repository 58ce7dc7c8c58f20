package me.talvalio.sovs.base.di.module;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() first obtains a SensorManager from its provider and then asks the module for the
 * gyroscope Sensor. Nothing is cached here.
 */
public final class SensorModule_ProvideGyroscopeSensorFactory implements Factory<Sensor> {
  private final SensorModule module;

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
    // A null Sensor from the module is not passed through. This throws NullPointerException, so
    // callers never receive a null sensor.
    return Preconditions.checkNotNull(instance.provideGyroscopeSensor(sensorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
