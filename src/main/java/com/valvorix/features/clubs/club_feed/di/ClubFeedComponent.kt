/*
 * Declares one Dagger graph shared by the club feed's container, main, news, posts and header
 * fragments. Each inject method fills one fragment type's injected fields from the module bindings
 * and the external dependencies.
 */
package com.valvorix.features.clubs.club_feed.di

import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment
import com.valvorix.features.clubs.club_feed.presentation.header.ClubFeedHeaderFragment
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment
import dagger.Component

@Component(
    dependencies = [ClubFeedDependencies::class],
    modules = [ClubFeedModule::class],
)
internal abstract class ClubFeedComponent {

    abstract fun injectContainer(fragment: ClubFeedContainerFragment)

    abstract fun injectMain(fragment: ClubFeedMainFragment)

    abstract fun injectNews(fragment: ClubFeedNewsFragment)

    abstract fun injectPosts(fragment: ClubFeedPostsFragment)

    abstract fun injectHeader(fragment: ClubFeedHeaderFragment)

    companion object ClubFeedComponentFactory {
        // Every component the holder creates comes from this call, which passes the dependencies
        // to the builder's setComponent before building.
        fun createComponent(dependencies: ClubFeedDependencies): ClubFeedComponent =
            ClubFeedComponents.builder()
                .setComponent(dependencies)
                .build()
    }
}
