package com.valvorix.common.common_bl.ads.di

import javax.inject.Scope

/**
 * One instance per AdsComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AdsScope
