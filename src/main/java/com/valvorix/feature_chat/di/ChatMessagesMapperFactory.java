/*
 * Dagger factory that builds the chat message UI mapper by calling
 * ChatModule.provideMessagesMapper with a resource manager and an app type holder drawn from two
 * providers.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatMessagesMapperFactory implements Factory {
    private final ChatModule chatModule;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<AppTypeHolder> appTypeHolderProvider;

    public ChatMessagesMapperFactory(ChatModule chatModule, Provider<ResourceManager> resourceManagerProvider, Provider<AppTypeHolder> appTypeHolderProvider) {
        this.chatModule = chatModule;
        this.resourceManagerProvider = resourceManagerProvider;
        this.appTypeHolderProvider = appTypeHolderProvider;
    }

    /**
     * The module's result is null-checked, so a null becomes a NullPointerException.
     */
    public static ChatMessagesUIMapper provideMessagesMapper(ChatModule chatModule, ResourceManager resourceManager, AppTypeHolder appTypeHolder) {
        return Preconditions.checkNotNullFromProvides(chatModule.provideMessagesMapper(resourceManager, appTypeHolder));
    }

    public static ChatMessagesMapperFactory create(ChatModule chatModule, Provider<ResourceManager> resourceManagerProvider, Provider<AppTypeHolder> appTypeHolderProvider) {
        return new ChatMessagesMapperFactory(chatModule, resourceManagerProvider, appTypeHolderProvider);
    }

    /**
     * Queries both providers on every call, resource manager first, so each get runs the module
     * method again. ChatComponent hands this factory to ChatStateFactory, so every state reducer
     * creation triggers a call here.
     */
    public ChatMessagesUIMapper createInstance() {
        return provideMessagesMapper(chatModule, resourceManagerProvider.get(), appTypeHolderProvider.get());
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
