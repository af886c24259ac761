/*
 * Builds the chat feed state updater by resolving a UI mapper from its provider and passing it to
 * the module's provideChatFeedViewState method. The mapper provider is not scoped, so each get()
 * creates a fresh mapper as well as a fresh updater.
 */
package com.valvorix.feature_chat_feed.di;

import com.valvorix.feature_chat_feed.presentation.mapper.ChatFeedUIMapper;
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedStateUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatFeedStateFactory implements Factory {

	private final ChatFeedModule module;
	private final javax.inject.Provider mapperProvider;

	public ChatFeedStateFactory(ChatFeedModule module, javax.inject.Provider mapperProvider) {
		this.module = module;
		this.mapperProvider = mapperProvider;
	}

	public static ChatFeedStateFactory create(
			ChatFeedModule module,
			javax.inject.Provider mapperProvider
	) {
		return new ChatFeedStateFactory(module, mapperProvider);
	}

	/**
	 * A null from the module raises NullPointerException.
	 */
	public static ChatFeedStateUpdater provideFeedState(ChatFeedModule module, ChatFeedUIMapper uiMapper) {
		return (ChatFeedStateUpdater) Preconditions.checkNotNullFromProvides(module.provideChatFeedViewState(uiMapper));
	}

	@Override
	public ChatFeedStateUpdater get() {
		return provideFeedState(module, (ChatFeedUIMapper) mapperProvider.get());
	}
}
