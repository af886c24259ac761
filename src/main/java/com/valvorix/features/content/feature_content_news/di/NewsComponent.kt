/*
 * Dagger component whose one job is injecting NewsFragment; create is the single entry point and
 * needs the NewsDependencies instance up front.
 */
package com.valvorix.features.content.feature_content_news.di

import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment

public abstract class NewsComponent {

    public abstract fun inject(fragment: NewsFragment)

    public companion object {

        public fun create(dependencies: NewsDependencies): NewsComponent {
            return DaggerNewsComponent.builder()
                .dependencies(dependencies)
                .build()
        }
    }
}
