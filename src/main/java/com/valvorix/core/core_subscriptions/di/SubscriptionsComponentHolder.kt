/*
 * Keeps one SubscriptionsApi for the process: the first create builds the Dagger component from
 * its dependencies, and every later call returns that instance and ignores any new dependencies.
 */
package com.valvorix.core.core_subscriptions.di

internal abstract class SubscriptionsComponentHolder : SubscriptionsApi {

    companion object {
        @Volatile
        private var instance: SubscriptionsComponentHolder? = null

        // Builds the component once and reuses it afterwards (double-checked locking)
        fun create(dependencies: SubscriptionsDependencies): SubscriptionsApi =
            instance ?: synchronized(SubscriptionsComponentHolder::class.java) {
                // Checked again under the lock, so concurrent first callers end up with a single
                // component.
                instance
                    ?: DaggerSubscriptionsComponent.builder().setDependencies(dependencies).build()
                        .also { instance = it }
            }
    }
}
