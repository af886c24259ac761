/*
 * Declares the Dagger graph for the search screen: SearchDependencies supplies objects from
 * outside the feature, FeatureSearchModule builds the feature's own objects, and inject fills the
 * fields of SearchFragment.
 */
package com.example.feature_search.di

import com.example.feature_search.presentation.screen.SearchFragment
import dagger.Component

@Component(
    dependencies = [SearchDependencies::class],
    modules = [FeatureSearchModule::class]
)
abstract class FeatureSearchComponent {
    abstract fun inject(view: SearchFragment)

    @Component.Builder
    interface Builder {
        fun build(): FeatureSearchComponent
        fun dependencies(dependencies: SearchDependencies): Builder
    }
    companion object Factory {
        /**
         * Sets the dependencies on the builder before build, because the component cannot be built
         * without them.
         */
        fun create(featureSearchDependencies: SearchDependencies): FeatureSearchComponent {
            return DaggerFeatureSearchComponent
                .builder()
                .dependencies(featureSearchDependencies)
                .build()
        }
    }
}
