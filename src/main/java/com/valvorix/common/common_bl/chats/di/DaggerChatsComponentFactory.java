/*
 * Produces the chats component that ChatsComponentFactory.initialize stores. The builder gathers a
 * ChatsModule, which gets a default when absent, and the required ChatsDependencies. The resulting
 * ChatsComponentFactoryImpl keeps both. It answers each getter by building a repository from the
 * network source and result handler, then passing that repository to the matching module factory.
 * No field here caches a repository; each getter asks the module for a new one.
 */
package com.valvorix.common.common_bl.chats.di;

import com.valvorix.common.common_bl.chats.domen.ChatLoader;
import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatUpdatesUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsInteractor;
import com.valvorix.common.common_bl.chats.domen.ChatsListUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsMutationUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsRepository;

import dagger.internal.Preconditions;

/**
 * Builds the chats component. Nothing is scoped: every getter builds a new use case over a new repository.
 */
public final class DaggerChatsComponentFactory {
    private DaggerChatsComponentFactory() {
    }

    /**
     * Each call starts an empty Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ChatsModule chatsModule;

        private ChatsDependencies chatsDependencies;

        private Builder() {
        }

        public Builder chatsModule(ChatsModule chatsModule) {
            // Null is rejected at once with NullPointerException; a second call replaces the first
            // module.
            this.chatsModule = Preconditions.checkNotNull(chatsModule);
            return this;
        }

        public Builder dependencies(ChatsDependencies chatsDependencies) {
            this.chatsDependencies = Preconditions.checkNotNull(chatsDependencies);
            return this;
        }

        public ChatsComponentFactory build() {
            // Without an explicit module, a default ChatsModule is made with its no-argument
            // constructor.
            if (chatsModule == null) {
                this.chatsModule = new ChatsModule();
            }
            // Throws IllegalStateException naming ChatsDependencies if dependencies() was never
            // called; ChatsComponentFactory.initialize always calls it first.
            Preconditions.checkBuilderRequirement(chatsDependencies, ChatsDependencies.class);
            // Returned as the abstract ChatsComponentFactory type, so initialize can store it
            // straight into its instance field.
            return new ChatsComponentFactoryImpl(chatsModule, chatsDependencies);
        }
    }

    /**
     * Extends ChatsComponentFactory, which implements ChatsComponent, so only the seven getters
     * need bodies here.
     */
    private static final class ChatsComponentFactoryImpl extends ChatsComponentFactory {
        private final ChatsModule chatsModule;

        private final ChatsDependencies chatsDependencies;

        private ChatsComponentFactoryImpl(ChatsModule chatsModuleParam, ChatsDependencies chatsDependenciesParam) {
            this.chatsModule = chatsModuleParam;
            this.chatsDependencies = chatsDependenciesParam;
        }

        /**
         * Arguments go network source first and result handler second, matching
         * provideChatsRepository. The best posts repository factory takes the same two kinds of
         * value in the opposite order.
         */
        private ChatsRepository chatsRepository() {
            return Preconditions.checkNotNullFromProvides(chatsModule.provideChatsRepository(
                    Preconditions.checkNotNullFromComponent(chatsDependencies.getNetworkSource()),
                    Preconditions.checkNotNullFromComponent(chatsDependencies.getResultHandler())));
        }

        @Override
        public ChatsListUseCase getChatsListUseCase() {
            // Like every getter below, this calls chatsRepository() anew, so the dependencies are
            // read again and null-checked on each call.
            return Preconditions.checkNotNullFromProvides(chatsModule.provideChatsListUseCase(chatsRepository()));
        }

        @Override
        public ChatMessagesUseCase getChatMessagesUseCase() {
            return Preconditions.checkNotNullFromProvides(chatsModule.provideChatMessagesUseCase(chatsRepository()));
        }

        @Override
        public ChatUseCase getChatUseCase() {
            return Preconditions.checkNotNullFromProvides(chatsModule.provideChatUseCase(chatsRepository()));
        }

        @Override
        public ChatLoader getChatLoader() {
            return Preconditions.checkNotNullFromProvides(chatsModule.provideChatLoader(chatsRepository()));
        }

        @Override
        public ChatsMutationUseCase getChatsMutationUseCase() {
            return Preconditions.checkNotNullFromProvides(chatsModule.provideChatsMutationUseCase(chatsRepository()));
        }

        @Override
        public ChatUpdatesUseCase getChatUpdatesUseCase() {
            return Preconditions.checkNotNullFromProvides(chatsModule.provideChatUpdatesUseCase(chatsRepository()));
        }

        @Override
        public ChatsInteractor getChatsInteractor() {
            // Its repository is requested separately from the ones behind the use case getters
            // above.
            return Preconditions.checkNotNullFromProvides(chatsModule.provideChatsInteractor(chatsRepository()));
        }
    }
}
