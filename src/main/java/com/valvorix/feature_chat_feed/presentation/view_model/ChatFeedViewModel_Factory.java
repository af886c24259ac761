/*
 * Lets Dagger obtain the chat list screen's ChatFeedViewModelFactory. create stores twelve raw
 * providers, and get passes those same provider objects, in one fixed order, through newInstance
 * to the ChatFeedViewModelFactory constructor. Nothing here calls a provider, so no dependency is
 * built when this factory is. With raw types a swapped pair still compiles, so the four parameter
 * lists must stay in step.
 */
package com.valvorix.feature_chat_feed.presentation.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link ChatFeedViewModelFactory}: keeps the twelve providers and hands them on
 * unresolved; each get builds a new ChatFeedViewModelFactory.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatFeedViewModel_Factory implements Factory<ChatFeedViewModelFactory> {
	// Final, so every get forwards the same provider objects. The order matches the constructor's
	// parameters.
	private final Provider navigatorProvider;
	private final Provider eventMediatorProvider;
	private final Provider screensCounterProvider;
	private final Provider stateReducerProvider;
	private final Provider chatLoaderProvider;
	private final Provider chatsInteractorProvider;
	private final Provider subscriptionsProvider;
	private final Provider appTypeHolderProvider;
	private final Provider analyticsProvider;
	private final Provider userIdProvider;
	private final Provider discussionsProvider;
	private final Provider adsProvider;

	public ChatFeedViewModel_Factory(Provider navigatorProvider, Provider eventMediatorProvider, Provider screensCounterProvider, Provider stateReducerProvider, Provider chatLoaderProvider, Provider chatsInteractorProvider, Provider subscriptionsProvider, Provider appTypeHolderProvider, Provider analyticsProvider, Provider userIdProvider, Provider discussionsProvider, Provider adsProvider) {
		this.navigatorProvider = navigatorProvider;
		this.eventMediatorProvider = eventMediatorProvider;
		this.screensCounterProvider = screensCounterProvider;
		this.stateReducerProvider = stateReducerProvider;
		this.chatLoaderProvider = chatLoaderProvider;
		this.chatsInteractorProvider = chatsInteractorProvider;
		this.subscriptionsProvider = subscriptionsProvider;
		this.appTypeHolderProvider = appTypeHolderProvider;
		this.analyticsProvider = analyticsProvider;
		this.userIdProvider = userIdProvider;
		this.discussionsProvider = discussionsProvider;
		this.adsProvider = adsProvider;
	}

	public static ChatFeedViewModel_Factory create(Provider navigatorProvider, Provider eventMediatorProvider, Provider screensCounterProvider, Provider stateReducerProvider, Provider chatLoaderProvider, Provider chatsInteractorProvider, Provider subscriptionsProvider, Provider appTypeHolderProvider, Provider analyticsProvider, Provider userIdProvider, Provider discussionsProvider, Provider adsProvider) {
		return new ChatFeedViewModel_Factory(navigatorProvider, eventMediatorProvider, screensCounterProvider, stateReducerProvider, chatLoaderProvider, chatsInteractorProvider, subscriptionsProvider, appTypeHolderProvider, analyticsProvider, userIdProvider, discussionsProvider, adsProvider);
	}

	// Builds the ChatFeedViewModelFactory directly from providers without an instance of this
	// class. get calls it with the stored fields in the same order.
	public static ChatFeedViewModelFactory newInstance(Provider navigatorProvider, Provider eventMediatorProvider, Provider screensCounterProvider, Provider stateReducerProvider, Provider chatLoaderProvider, Provider chatsInteractorProvider, Provider subscriptionsProvider, Provider appTypeHolderProvider, Provider analyticsProvider, Provider userIdProvider, Provider discussionsProvider, Provider adsProvider) {
		return new ChatFeedViewModelFactory(navigatorProvider, eventMediatorProvider, screensCounterProvider, stateReducerProvider, chatLoaderProvider, chatsInteractorProvider, subscriptionsProvider, appTypeHolderProvider, analyticsProvider, userIdProvider, discussionsProvider, adsProvider);
	}

	// Holds no cached instance; each call yields another object, and any reuse is left to the
	// caller.
	@Override
	public ChatFeedViewModelFactory get() {
		return newInstance(navigatorProvider, eventMediatorProvider, screensCounterProvider, stateReducerProvider, chatLoaderProvider, chatsInteractorProvider, subscriptionsProvider, appTypeHolderProvider, analyticsProvider, userIdProvider, discussionsProvider, adsProvider);
	}
}
