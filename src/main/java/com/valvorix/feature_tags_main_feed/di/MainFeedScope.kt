package com.valvorix.feature_tags_main_feed.di

import javax.inject.Scope

/** One instance per main feed component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainFeedScope
