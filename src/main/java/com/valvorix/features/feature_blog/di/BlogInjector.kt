package com.valvorix.features.feature_blog.di

import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment

abstract class BlogInjector {

    abstract fun inject(blogFragment: BlogFragment)

    companion object {
        // Builds a new component on every call; ComponentHolder keeps the shared instance.
        fun create(featureBlogDependencies: BlogComponentDependencies): BlogInjector {
            return BlogComponent
                .builder()
                .blogDependencies(featureBlogDependencies)
                .build()
        }
    }

}
