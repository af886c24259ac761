/*
 * Builds the chats dependency graph once per process through double-checked locking: a volatile
 * field plus a synchronized re-check means concurrent first calls create a single component, and
 * every later call returns that same instance and ignores its dependencies argument.
 */
package com.valvorix.common.common_bl.chats.di

abstract class ChatsComponentFactory : ChatsComponent {
    companion object {
        @Volatile
        private var instance: ChatsComponentFactory? = null

        fun initialize(dependencies: ChatsDependencies): ChatsComponentFactory {
            if (instance == null) {
                synchronized(ChatsComponentFactory::class.java) {
                    if (instance == null) {
                        instance = DaggerChatsComponentFactory.builder().dependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
