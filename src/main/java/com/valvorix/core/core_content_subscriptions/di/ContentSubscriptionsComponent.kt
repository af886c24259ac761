/*
 * Dagger component for the content subscriptions feature, exposed as ContentSubscriptionsApi and
 * assembled from SubscriptionsCoreDependencies plus ContentSubscriptionsModule. The companion
 * keeps one process-wide instance, created lazily under a lock on first request.
 */
package com.valvorix.core.core_content_subscriptions.di

import dagger.Component

@Component(
    dependencies = [SubscriptionsCoreDependencies::class],
    modules = [ContentSubscriptionsModule::class],
)
@ContentSubscriptionsScope
abstract class ContentSubscriptionsComponent : ContentSubscriptionsApi {

    @Component.Builder
    interface Builder {
        fun dependencies(
            deps: SubscriptionsCoreDependencies,
        ): ContentSubscriptionsComponent.Builder

        fun build(): ContentSubscriptionsComponent
    }

    companion object ContentSubscriptionsComponentFactory {

        @Volatile
        private var INSTANCE: ContentSubscriptionsComponent? = null

        fun getOrCreateComponent(
            subscriptionsCoreDependencies: SubscriptionsCoreDependencies,
        ): ContentSubscriptionsApi {
            // Double-checked locking: the volatile read skips the lock once the component exists,
            // and the second check inside the lock stops two threads from both building it. Later
            // calls ignore the dependencies argument and return the first instance.
            if (INSTANCE == null) {
                synchronized(ContentSubscriptionsComponent::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = DaggerContentSubscriptionsComponent.builder()
                            .dependencies(subscriptionsCoreDependencies)
                            .build()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
