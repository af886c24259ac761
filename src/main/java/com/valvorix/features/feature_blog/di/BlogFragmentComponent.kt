package com.valvorix.features.feature_blog.di

import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment

abstract class BlogFragmentComponent {

    abstract fun inject(blogFragment: BlogFragment)

    companion object {
        // Builds a new component on every call; BlogComponentHolder keeps the shared instance.
        fun create(featureBlogDependencies: BlogComponentDependencies): BlogFragmentComponent {
            return BlogComponent
                .builder()
                .blogDependencies(featureBlogDependencies)
                .build()
        }
    }

}
