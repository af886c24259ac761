/*
 * Builds the chat feed UI mapper from a ResourceManager, resolved on each get(), through the
 * module's provideChatFeedUIMapper method. The static method lets callers that already hold a
 * ResourceManager skip the provider.
 */
package com.valvorix.feature_chat_feed.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature_chat_feed.presentation.mapper.ChatFeedUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatFeedUIMapperFactory implements Factory {

	private final ChatFeedModule module;
	private final javax.inject.Provider resourceProvider;

	public ChatFeedUIMapperFactory(ChatFeedModule module, javax.inject.Provider resourceProvider) {
		this.module = module;
		this.resourceProvider = resourceProvider;
	}

	public static ChatFeedUIMapperFactory create(
			ChatFeedModule module,
			javax.inject.Provider resourceProvider
	) {
		return new ChatFeedUIMapperFactory(module, resourceProvider);
	}

	/**
	 * Fails with NullPointerException when the module returns null, so a mapper handed out here is
	 * never null.
	 */
	public static ChatFeedUIMapper provideUIMapper(ChatFeedModule module, ResourceManager resourceManager) {
		return (ChatFeedUIMapper) Preconditions.checkNotNullFromProvides(module.provideChatFeedUIMapper(resourceManager));
	}

	@Override
	public ChatFeedUIMapper get() {
		return provideUIMapper(module, (ResourceManager) resourceProvider.get());
	}
}
