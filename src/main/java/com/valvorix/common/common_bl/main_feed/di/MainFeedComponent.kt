/*
 * Creates the main feed component once, through MainFeedComponentBuilder, and returns that same
 * instance from every later create call. The instance is held in a volatile companion field.
 */
package com.valvorix.common.common_bl.main_feed.di

// Component
abstract class MainFeedComponent : MainFeedApi {

    // Companion object for singleton and factory
    companion object factory {

        // Singleton instance
        @Volatile
        private var instance: MainFeedComponent? = null

        // Component factory
        fun create(dependencies: MainFeedDependencies): MainFeedComponent {
            if (instance == null) {
                synchronized(MainFeedComponent::class.java) {
                    // Checking again under the lock stops two threads that both saw null from each
                    // building a component. Calls made after the first build ignore their
                    // dependencies argument.
                    if (instance == null) {
                        MainFeedComponentBuilder.builder()
                            .dependencies(dependencies)
                            .build()
                            .run { instance = this }
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
