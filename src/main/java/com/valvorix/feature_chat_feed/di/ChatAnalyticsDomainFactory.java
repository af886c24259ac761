/*
 * Produces the chat feed's analytics object by passing the tracker from its provider to the
 * module's provideChatFeedRepository method and casting the result to ChatFeedAnalytics. Nothing
 * is cached, so every get() resolves the tracker again and asks the module for a new result.
 */
package com.valvorix.feature_chat_feed.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.feature_chat_feed.domain.ChatFeedAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatAnalyticsDomainFactory implements Factory {

	private final ChatFeedModule module;
	private final javax.inject.Provider analyticsProvider;

	public ChatAnalyticsDomainFactory(ChatFeedModule module, javax.inject.Provider analyticsProvider) {
		this.module = module;
		this.analyticsProvider = analyticsProvider;
	}

	public static ChatAnalyticsDomainFactory create(
			ChatFeedModule module,
			javax.inject.Provider analyticsProvider
	) {
		return new ChatAnalyticsDomainFactory(module, analyticsProvider);
	}

	/**
	 * Throws NullPointerException if the module method returns null, so a non-null result is
	 * guaranteed.
	 */
	public static ChatFeedAnalytics provideAnalyticsDomain(ChatFeedModule module, AnalyticsTracker analyticsTracker) {
		return (ChatFeedAnalytics) Preconditions.checkNotNullFromProvides(module.provideChatFeedRepository(analyticsTracker));
	}

	@Override
	public ChatFeedAnalytics get() {
		return provideAnalyticsDomain(module, (AnalyticsTracker) analyticsProvider.get());
	}
}
