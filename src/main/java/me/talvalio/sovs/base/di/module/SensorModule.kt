package me.talvalio.sovs.base.di.module

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SensorModule {
    /**
     * The sensor is singleton-scoped, so every injection in one component gets the same Sensor.
     * It is null on a device without a gyroscope.
     */
    @Provides
    @Singleton
    fun provideGyroscopeSensor(sensorManager: SensorManager): Sensor? {
        return sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    }

    @Provides
    @Singleton
    fun provideSensorManager(application: Application): SensorManager {
        // SENSOR_SERVICE always yields a SensorManager, so this cast holds.
        return application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
}
