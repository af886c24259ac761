/*
 * Dagger component for the post screen that takes its outside services from PostDependencies,
 * builds the rest through PostModule, and injects them into PostFragment; create() is the only
 * shown way to build one.
 */
package com.valvorix.features.content.feature_content_post.di

import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import dagger.Component

@ContentPostScope
@Component(
    dependencies = [PostDependencies::class],
    modules = [PostModule::class],
)
abstract class PostComponent {

    companion object {
        fun create(featureContentPostDependencies: PostDependencies): PostComponent {
            return DaggerPostComponent.builder()
                .dependencies(featureContentPostDependencies)
                .build()
        }
    }

    abstract fun inject(fragment: PostFragment)
}
