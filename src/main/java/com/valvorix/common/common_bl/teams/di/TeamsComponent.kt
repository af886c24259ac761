/*
 * Exposes TeamsApi through one shared Dagger component that combines the TeamsModule providers
 * with objects supplied by a TeamsDependencies instance.
 */
package com.valvorix.common.common_bl.teams.di

import dagger.Component

@Component(
    modules = [TeamsModule::class],
    dependencies = [TeamsDependencies::class]
)
abstract class TeamsComponent : TeamsApi {
    companion object {

        /**
         * Volatile makes a component written inside the lock visible to the unlocked first check.
         */
        @Volatile
        private var instance: TeamsComponent? = null

        // Builds the component once and reuses it afterwards (double-checked locking)
        fun getOrCreate(dependencies: TeamsDependencies): TeamsComponent {
            if (instance == null) {
                synchronized(TeamsComponent::class.java) {
                    if (instance == null) {
                        instance = TeamsComponentBuilder
                            .builder()
                            .teamsDependencies(dependencies)
                            .build()
                    }
                }
            }
            // Only the first call's dependencies are used; later calls return the cached component
            // and ignore their argument.
            return requireNotNull(instance)
        }
    }
}
