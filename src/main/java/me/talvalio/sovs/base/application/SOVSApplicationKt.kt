@file:JvmName("SOVSApplicationKt")

package me.talvalio.sovs.base.application

import com.bumptech.glide.RequestManager

import me.talvalio.sovs.base.di.component.ApplicationComponent
import me.talvalio.sovs.base.service.NavigationService

import org.syvifen.core.LogService
import org.syvifen.core.service.SPService

/**
 * Each getter reads SOVSApplication.instance, so these work only after SOVSApplication.onCreate
 * has run setUp; earlier access throws.
 */
val applicationComponent : ApplicationComponent
    get() = SOVSApplication.instance.applicationComponent
val logService : LogService
    get() = SOVSApplication.instance.logService
val glide : RequestManager
    get() = SOVSApplication.instance.glide
val navi : NavigationService
    get() = SOVSApplication.instance.navi
val sp : SPService
    get() = SOVSApplication.instance.sp
