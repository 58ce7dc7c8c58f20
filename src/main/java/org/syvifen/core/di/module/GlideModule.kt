/*
 * Supplies Dagger with one app-wide Glide RequestManager tied to the Application context and one
 * shared cross-fade transition factory.
 */
package org.syvifen.core.di.module

import android.app.Application
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class GlideModule {
    @Provides @Singleton
    fun provideGlideRequestManager(application: Application) : RequestManager = Glide.with(application)

    /**
     * The cross-fade runs for 300 ms, and enabling cross-fade lets the previous drawable fade out
     * while the new one fades in.
     */
    @Provides @Singleton
    fun provideTransitionFactory() : DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
}
