package com.valvorix.common.common_bl.chats.di

abstract class BaseChatsComponent : ChatsComponent {
    companion object {
        @Volatile
        private var instance: BaseChatsComponent? = null

        fun initialize(dependencies: ChatsDependencies): BaseChatsComponent {
            // Checking before locking means calls after the first build never pay for
            // synchronization.
            if (instance == null) {
                synchronized(BaseChatsComponent::class.java) {
                    // Re-checked under the lock so that two callers racing past the first check
                    // still build only one component.
                    if (instance == null) {
                        instance = ChatsComponentFactory.builder().dependencies(dependencies).build()
                    }
                }
            }
            // Later calls return the first component and ignore the dependencies they pass in.
            return requireNotNull(instance)
        }
    }
}
