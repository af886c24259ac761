/*
 * Keeps a single process-wide PlayersComponent, built on first request; later calls return that
 * instance and ignore the dependencies they pass.
 */
package com.valvorix.common.common_bl.players.di

abstract class PlayersComponent : PlayersApi {

    companion object {
        @Volatile
        private var INSTANCE: PlayersComponent? = null

        fun getOrCreate(dependencies: PlayersDependencies): PlayersComponent {
            if (INSTANCE == null) {
                synchronized(PlayersComponent::class.java) {
                    // Rechecking under the lock stops two threads that both saw null from each
                    // building a component.
                    if (INSTANCE == null) {
                        INSTANCE = PlayersComponentBuilder.builder()
                            .playersDependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(INSTANCE)
        }
    }
}
