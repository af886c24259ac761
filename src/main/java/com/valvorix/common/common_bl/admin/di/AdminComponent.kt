/*
 * Keeps one process-wide AdminComponent, built lazily by the generated Dagger builder from the
 * given dependencies; every later create call returns that same instance and ignores the
 * dependencies it is passed.
 */
package com.valvorix.common.common_bl.admin.di

abstract class AdminComponent : AdminApi {

    companion object {
        /**
         * Volatile makes the write done inside the lock visible to the unlocked first null check
         * on other threads.
         */
        @Volatile
        private var instance: AdminComponent? = null

        fun create(dependencies: AdminDependencies): AdminComponent {
            // Double-checked initialization of the shared component
            when (instance) {
                null -> {
                    synchronized(AdminComponent::class.java) {
                        when (instance) {
                            null -> {
                                instance = DaggerAdminComponent.builder()
                                    .adminDependencies(dependencies)
                                    .build()
                            }
                        }
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
