/*
 * Keeps one process-wide BestPostsComponent and builds it lazily through the builder on the first
 * getComponent call.
 */
package com.valvorix.common.common_bl.best_posts.di

abstract class BestPostsComponent : BestPostsApi {
    companion object {
        @Volatile
        private var instance: BestPostsComponent? = null

        fun getComponent(dependencies: BestPostsDependencies): BestPostsComponent {
            // Double-checked locking: the inner check stops two racing threads from each building
            // a component. Dependencies passed after the first build are ignored.
            if (instance == null) {
                synchronized(BestPostsComponent::class.java) {
                    if (instance == null) {
                        instance =
                            BestPostsComponentBuilder.builder().dependencies(dependencies)
                                .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
