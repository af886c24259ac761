/*
 * Declares the injection entry point for MainFeedFragment. Its companion builds an instance from
 * TagsFeedComponentDependencies through MainFeedComponent's builder in a single call.
 */
package com.valvorix.feature_tags_main_feed.di

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment

abstract class MainFeedComponent2  {

    abstract fun inject(fragment: MainFeedFragment)

    companion object Factory {
         fun createComponent(
            dependencies: TagsFeedComponentDependencies,
        ): MainFeedComponent2 {
            return MainFeedComponent
                .builder()
                .setDependencies(dependencies)
                .build()
        }
    }
}
