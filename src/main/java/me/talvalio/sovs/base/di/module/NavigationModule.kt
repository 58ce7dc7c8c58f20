/*
 * Binds NavigationService to one NavigationServiceImpl per singleton ApplicationComponent, which
 * exposes it through navi().
 */
package me.talvalio.sovs.base.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import me.talvalio.sovs.base.service.NavigationService
import me.talvalio.sovs.base.service.NavigationServiceImpl

@Module
class NavigationModule {
    @Provides
    @Singleton
    fun provideNavigationService(): NavigationService = NavigationServiceImpl()
}
