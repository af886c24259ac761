/*
 * Abstract Dagger-facing component that injects a subscription fragment; create builds the
 * concrete instance through SubscriptionsComponent's builder, passing the supplied dependencies.
 */
package com.valvorix.features.feature_subscriptions.di

import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment

abstract class SubscriptionComponent {

    abstract fun inject(target: SubscriptionFragment)

    companion object {
        fun create(
            dependencies: SubscriptionsDependencies
        ): SubscriptionComponent = SubscriptionsComponent.builder()
            .dependencies(dependencies)
            .build()
    }
}
