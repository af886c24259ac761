package com.valvorix.core.analytics.core_analytics_impl.di

import javax.inject.Qualifier

/**
 * Marks the application context, as opposed to an activity's.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
