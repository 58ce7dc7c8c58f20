/*
 * Dagger singleton component built from the log, Glide, navigation and shared-preferences modules,
 * with the Application bound through its builder so modules that take Application, such as the
 * shared-preferences one, can receive it. Its provision methods make navigation, Glide, logging
 * and the Application available to components that depend on it.
 */
package me.talvalio.sovs.base.di.component

import android.app.Application

import com.bumptech.glide.RequestManager

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import me.talvalio.sovs.base.application.SOVSApplication
import me.talvalio.sovs.base.di.module.NavigationModule
import me.talvalio.sovs.base.di.module.SPServiceModule
import me.talvalio.sovs.base.service.NavigationService

import org.syvifen.core.LogService
import org.syvifen.core.di.module.GlideModule
import org.syvifen.core.di.module.LogModule

@Component(
    modules = [
        LogModule::class,
        GlideModule::class,
        NavigationModule::class,
        SPServiceModule::class
    ]
)
@Singleton
interface ApplicationComponent {
    fun inject(app: SOVSApplication)

    fun navi(): NavigationService

    fun glide(): RequestManager

    fun logService(): LogService

    fun app(): Application

    @Component.Builder
    interface Builder {
        /**
         * This must be called before build(), because the Application is bound only here and
         * Dagger's generated build() rejects a missing bound instance.
         */
        @BindsInstance
        fun application(app: Application): Builder

        fun build(): ApplicationComponent
    }
}
