/*
 * Dagger factory that builds ChatScreenStateReducer through ChatModule.provideChatState, passing
 * it a mapper and a resource manager taken from its two providers.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatStateFactory implements Factory {
    private final ChatModule chatModule;

    private final Provider<ChatMessagesUIMapper> mapperProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    /**
     * Providers are stored, not resolved, so constructing this factory makes no module calls.
     */
    public ChatStateFactory(ChatModule chatModule, Provider<ChatMessagesUIMapper> mapperProvider, Provider<ResourceManager> resourceManagerProvider) {
        this.chatModule = chatModule;
        this.mapperProvider = mapperProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    /**
     * A null from the module becomes a NullPointerException here instead of reaching the view
     * model factory.
     */
    public static ChatScreenStateReducer provideChatState(ChatModule chatModule, ChatMessagesUIMapper chatMessagesUIMapper, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(chatModule.provideChatState(chatMessagesUIMapper, resourceManager));
    }

    public static ChatStateFactory create(ChatModule chatModule, Provider<ChatMessagesUIMapper> mapperProvider, Provider<ResourceManager> resourceManagerProvider) {
        return new ChatStateFactory(chatModule, mapperProvider, resourceManagerProvider);
    }

    /**
     * Resolves the mapper before the resource manager on every call. In ChatComponent the mapper
     * provider itself reads the resource manager, so one call here fetches it twice.
     */
    public ChatScreenStateReducer createInstance() {
        return provideChatState(chatModule, mapperProvider.get(), resourceManagerProvider.get());
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
