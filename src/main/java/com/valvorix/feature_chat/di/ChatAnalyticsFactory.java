/*
 * Dagger factory that obtains ChatAnalytics from ChatModule.provideAnalytics, feeding it the
 * AnalyticsTracker taken from the supplied provider.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.feature_chat.domain.analytics.ChatAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatAnalyticsFactory implements Factory {
    private final ChatModule chatModule;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public ChatAnalyticsFactory(ChatModule chatModule, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.chatModule = chatModule;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * checkNotNullFromProvides turns a null returned by the module into a NullPointerException
     * instead of passing it into the graph.
     */
    public static ChatAnalytics provideAnalytics(ChatModule chatModule, AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(chatModule.provideAnalytics(analyticsTracker));
    }

    public static ChatAnalyticsFactory create(ChatModule chatModule, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new ChatAnalyticsFactory(chatModule, analyticsTrackerProvider);
    }

    /**
     * Calls analyticsTrackerProvider.get on every invocation, so each get makes a fresh
     * provideAnalytics call with whatever tracker that provider returns at that moment.
     */
    public ChatAnalytics createInstance() {
        return provideAnalytics(chatModule, analyticsTrackerProvider.get());
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
