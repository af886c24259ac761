package com.valvorix.common.common_bl.subscriptions.di

abstract class SubscriptionsComponent2: SubscriptionsComponent {
    companion object {
        @Volatile
        private var instance: SubscriptionsComponent2? = null

        /**
         * Dependencies passed after the first call are ignored; the component built first is
         * always returned.
         */
        fun getOrCreate(dependencies: SubscriptionsDependencies): SubscriptionsComponent2 {
            // Double-checked locking so the component is built only once
            if (instance == null) {
                synchronized(SubscriptionsComponent2::class.java) {
                    if (instance == null) {
                        instance = DaggerSubscriptionsComponent2.builder().dependencies(dependencies).build()
                    }
                }
            }
            // Non-null here; requireNotNull stands in for the smart cast Kotlin refuses on a
            // mutable property.
            return requireNotNull(instance)
        }
    }
}
