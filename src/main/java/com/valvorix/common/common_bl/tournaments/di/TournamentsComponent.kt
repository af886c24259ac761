/*
 * Holds one process-wide tournaments component, created lazily by getOrCreate through
 * DaggerTournamentsComponent.
 */
package com.valvorix.common.common_bl.tournaments.di

abstract class TournamentsComponent : TournamentsApi {

    companion object {
        @Volatile
        private var instance: TournamentsComponent? = null

        /**
         * Only the first call's dependencies are used; later calls get the same component.
         */
        fun getOrCreate(dependencies: TournamentsBlDependencies): TournamentsComponent {
            if (instance == null) {
                synchronized(TournamentsComponent::class.java) {
                    // Double-checked locking: this inner check stops two threads that both saw
                    // null from building two components, and @Volatile lets callers that skip the
                    // lock see the stored instance.
                    if (instance == null) {
                        instance = DaggerTournamentsComponent.builder()
                            .dependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
