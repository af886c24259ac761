/*
 * Declares the Dagger graph that injects MainFeedSportsFragment, taking outside bindings from
 * FeedMainDependencies and local ones from MainFeedModule.
 */
package com.valvorix.features.feed.feature_feed_main.di

import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import dagger.Component

@Component(
    dependencies = [FeedMainDependencies::class],
    modules = [MainFeedModule::class],
)
internal abstract class MainFeedComponent {

    abstract fun inject(fragment: MainFeedSportsFragment)

    companion object {
        // Builds the generated Dagger implementation; ComponentHolder.init calls this only while
        // no component is held.
        fun create(
            featureFeedMainDependencies: FeedMainDependencies,
        ): MainFeedComponent =
            DaggerMainFeedComponent
                .builder()
                .feedMainDependencies(featureFeedMainDependencies)
                .build()
    }
}
