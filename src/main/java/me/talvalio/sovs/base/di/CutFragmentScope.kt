package me.talvalio.sovs.base.di

import javax.inject.Scope

/**
 * CutFragment Scope
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CutFragmentScope
