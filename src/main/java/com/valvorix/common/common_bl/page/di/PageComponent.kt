/*
 * Holds one process-wide PageComponent, built from PageDependencies through PageComponentBuilder
 * on the first getOrCreate call. Later calls return that same instance.
 */
package com.valvorix.common.common_bl.page.di

abstract class PageComponent : PageApi {

    companion object factory {

        /**
         * Volatile lets a thread that skips the lock see the instance another thread has just
         * built.
         */
        @Volatile
        private var instance: PageComponent? = null

        // Builds the shared component once, using double-checked locking.
        fun getOrCreate(dependencies: PageDependencies): PageComponent {
            if (instance == null) {
                synchronized(PageComponent::class.java) {
                    if (instance == null) {
                        // Only the first caller's dependencies are used; those passed on later
                        // calls are ignored.
                        instance = PageComponentBuilder.builder().pageDependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
