package com.valvorix.features.feature_blog.di

import javax.inject.Scope

/**
 * One instance per BlogFragmentComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureBlogScope
