/*
 * Holds one process-wide vote component, built from its dependencies on the first create call.
 * Later calls return that same instance and ignore the dependencies passed in.
 */
package com.valvorix.features.feature_vote_core.di

abstract class VoteCoreHolder : VoteCoreApi {

    companion object {
        /**
         * Volatile makes the write inside the lock visible to the unlocked null check in other
         * threads.
         */
        @Volatile
        private var instance: VoteCoreHolder? = null

        // Lazily builds the single component instance with double-checked locking
        fun create(voteCoreDependencies: VoteCoreDependencies): VoteCoreApi {
            if (instance == null) {
                synchronized(VoteCoreHolder::class.java) {
                    if (instance == null) {
                        instance = VoteComponentBuilder.builder()
                            .dependencies(voteCoreDependencies)
                            .build()
                    }
                }
            }
            // Non-null here, since every path through the checks leaves instance assigned.
            return instance!!
        }
    }
}
