/*
 * Supplies one SPServiceImpl per ApplicationComponent as the SPService binding, built from the
 * Application bound in that component's builder.
 */
package me.talvalio.sovs.base.di.module

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import org.syvifen.core.service.SPService
import org.syvifen.core.service.SPServiceImpl

@Module
class SPServiceModule {
    @Provides
    @Singleton
    fun getSPService(app: Application): SPService =
        SPServiceImpl(
            app
        )
}
