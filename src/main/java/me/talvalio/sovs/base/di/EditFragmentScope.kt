package me.talvalio.sovs.base.di

import javax.inject.Scope

/**
 * EditFragment Scope
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EditFragmentScope
