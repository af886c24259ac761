/*
 * A Dagger scope annotation for this module, kept at runtime.
 */
package com.valvorix.core.core_content_subscriptions.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ContentSubscriptionsScope
