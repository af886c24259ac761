package com.valvorix.feature_chat_feed.presentation;

/**
 * Members injector of {@link ChatFeedFragment}: assigns the lazy view-model factory.
 */
public final class ChatFeedFragment_MembersInjector {

	private ChatFeedFragment_MembersInjector() {
	}

	@SuppressWarnings("unchecked")
	public static void injectViewModel(ChatFeedFragment instance, dagger.Lazy factoryCreator) {
		instance.factoryCreator = factoryCreator;
	}
}
