/*
 * Declares a javax.inject scope annotation for analytics bindings, kept at runtime.
 */
package com.valvorix.core.analytics.core_analytics_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalyticsScope
