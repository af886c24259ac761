/*
 * Holds one process-wide MatchesComponent, built lazily from MatchesDependencies on the first
 * getOrCreate call and returned as is afterwards.
 */
package com.valvorix.common.common_bl.matches.di

abstract class MatchesComponent : MatchesApi {

    companion object {

        @Volatile
        private var instance: MatchesComponent? = null

        /**
         * Dependencies passed after the first build are ignored, because later calls return the
         * existing instance.
         */
        fun getOrCreate(dependencies: MatchesDependencies): MatchesComponent {
            // Double-checked locking so the component is built only once
            if (instance == null) {
                synchronized(MatchesComponent::class.java) {
                    if (instance == null) {
                        instance =
                            MatchesComponentBuilder.builder().dependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }

}
