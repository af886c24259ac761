package com.valvorix.feature.feature_profile.di

import javax.inject.Scope

/** One instance per profile component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileScope
