package com.valvorix.features.feature_comments.di

import javax.inject.Scope

/**
 * One instance per FeatureCommentsComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureCommentsScope
