/*
 * Keeps one process-wide posts component, built from the given dependencies on the first create
 * call; later calls return that instance and ignore their arguments.
 */
package com.valvorix.common.common_bl.posts.di

abstract class PostsComponent : PostsApi {
    companion object factory {
        /**
         * Volatile, so a thread that skips the lock still sees a fully assigned instance.
         */
        @Volatile
        private var instance: PostsComponent? = null

        // Lazily builds the shared component with double-checked locking.
        fun create(dependencies: PostsDependencies): PostsComponent {
            if (instance == null) {
                synchronized(PostsComponent::class.java) {
                    // Rechecked under the lock so two racing first callers build only one
                    // component.
                    if (instance == null) {
                        instance = DaggerPostsComponent.builder().postsDependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
