/*
 * Keeps at most one SourceComponent for the process, built with double-checked locking on the
 * class object. The first create call builds it from its dependencies, and later calls return that
 * instance and ignore their argument.
 */
package com.valvorix.core.core_network.di

abstract class CoreNetworkComponentHolder : SourceComponent {

    companion object {

        @Volatile
        private var instance: CoreNetworkComponentHolder? = null

        fun create(dependencies: SharedDependencies): SourceComponent {
            // The unlocked check skips the lock once an instance exists, and the second check
            // inside the lock stops two threads that raced past the first check from each building
            // a component.
            if (instance == null) synchronized(CoreNetworkComponentHolder::class.java) {
                if (instance == null) {
                    instance = SourceComponentBuilder
                        .builder()
                        .dependencies(dependencies)
                        .build()
                }
            }
            return instance!!
        }
    }
}
