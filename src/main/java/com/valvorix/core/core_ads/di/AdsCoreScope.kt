/*
 * Declares the runtime-retained javax.inject scope for ads component bindings.
 */
package com.valvorix.core.core_ads.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AdsCoreScope
