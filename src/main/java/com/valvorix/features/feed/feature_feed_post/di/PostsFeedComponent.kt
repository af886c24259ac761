/*
 * Declares the feed feature's injection graph, which injects the container and feed fragments and
 * offers a factory that builds the graph from outside dependencies.
 */
package com.valvorix.features.feed.feature_feed_post.di

import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment

internal abstract class PostsFeedComponent {

    abstract fun injectContainer(fragment: PostsContainerFragment)

    abstract fun injectFeed(fragment: PostsFeedFragment)

    companion object {

        // Returns a new graph on every call, built by the generated Dagger builder from the
        // supplied dependencies.
        fun create(featureFeedPostsDependencies: FeedPostDependencies): PostsFeedComponent {
            val feedPostsComponent = DaggerPostsFeedComponent
                .builder()
                .feedPostDependencies(featureFeedPostsDependencies)
                .build()
            return feedPostsComponent
        }
    }
}
