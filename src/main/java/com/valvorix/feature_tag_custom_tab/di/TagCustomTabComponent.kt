/*
 * Defines the feature's injection entry point. create builds the Dagger-generated component from
 * the supplied dependencies, and inject fills a CustomTabFragment.
 */
package com.valvorix.feature_tag_custom_tab.di

import com.valvorix.feature_tag_custom_tab.presentation.screen.CustomTabFragment

abstract class TagCustomTabComponent {

    abstract fun inject(customTabFragment: CustomTabFragment)

    companion object {

        // Builds a new component on every call, so TagCustomTabComponentHolder keeps the shared
        // one.
        fun create(featureTagCustomTabDependencies: CustomTabComponentDependencies): TagCustomTabComponent =
            DaggerCustomTabDaggerComponent
                .builder()
                .setDependencies(featureTagCustomTabDependencies)
                .build()
    }
}
