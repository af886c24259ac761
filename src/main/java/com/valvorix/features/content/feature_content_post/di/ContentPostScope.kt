package com.valvorix.features.content.feature_content_post.di

import javax.inject.Scope

/**
 * One instance per PostComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ContentPostScope
