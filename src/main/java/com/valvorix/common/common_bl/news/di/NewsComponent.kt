/*
 * Keeps one process-wide NewsComponent, built by NewsComponentBuilder on the first
 * getOrCreateComponent call under double-checked locking. Later calls return that instance and
 * ignore their dependencies argument.
 */
package com.valvorix.common.common_bl.news.di

abstract class NewsComponent : NewsApi {

    companion object {
        /**
         * Marked volatile so that threads skipping the lock see the finished instance.
         */
        @Volatile
        private var instance: NewsComponent? = null

        fun getOrCreateComponent(dependencies: NewsDependencies): NewsComponent {
            if (instance == null) {
                synchronized(NewsComponent::class.java) {
                    if (instance == null) {
                        instance = NewsComponentBuilder.builder()
                            .dependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
