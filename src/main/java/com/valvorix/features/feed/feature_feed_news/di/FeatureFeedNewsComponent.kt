/*
 * Dagger component for the news feed screen: it takes a NewsFeedDependencies instance plus
 * FeatureFeedNewsModule and injects NewsFeedFragment.
 */
package com.valvorix.features.feed.feature_feed_news.di

import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import dagger.Component

@Component(dependencies = [NewsFeedDependencies::class], modules = [FeatureFeedNewsModule::class])
abstract class FeatureFeedNewsComponent {
    abstract fun inject(fragment: NewsFeedFragment)

    companion object {
        fun create(featureFeedNewsDependencies: NewsFeedDependencies): FeatureFeedNewsComponent {
            // DaggerFeatureFeedNewsComponent is the builder Dagger generates; the dependencies
            // object is its only required input.
            return DaggerFeatureFeedNewsComponent
                .builder()
                .newsFeedDependencies(featureFeedNewsDependencies)
                .build()
        }
    }
}
