/*
 * Holds one process-wide Dagger subscriptions component: getOrCreate builds it from the given
 * dependencies on the first call and returns that same instance afterwards.
 */
package com.valvorix.common.common_bl.subscriptions.di

abstract class SubscriptionsComponentFactory: SubscriptionsComponent {
    companion object {
        @Volatile
        private var instance: SubscriptionsComponentFactory? = null

        fun getOrCreate(dependencies: SubscriptionsDependencies): SubscriptionsComponentFactory {
            // Double-checked locking so the component is built only once
            if (instance == null) {
                synchronized(SubscriptionsComponentFactory::class.java) {
                    if (instance == null) {
                        // Dependencies passed after the first build are ignored, so the first
                        // caller decides the graph.
                        instance = DaggerSubscriptionsComponentFactory.builder().dependencies(dependencies).build()
                    }
                }
            }
            // instance is set before the lock is released and is never cleared, so this check does
            // not throw.
            return requireNotNull(instance)
        }
    }
}
