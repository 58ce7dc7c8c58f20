/*
 * Gives Dagger a single app-wide LogService, built as LogServiceImpl over the FirebaseAnalytics
 * instance for the Application context.
 */
package org.syvifen.core.di.module

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.syvifen.core.LogService
import org.syvifen.core.LogServiceImpl

@Module
class LogModule {
    @Provides @Singleton
    fun provideLogService(application: Application) : LogService {
        return LogServiceImpl(FirebaseAnalytics.getInstance(application))
    }
}
