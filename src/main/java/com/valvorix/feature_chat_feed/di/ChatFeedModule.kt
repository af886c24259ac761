/*
 * Supplies the chat feed graph's local bindings: the analytics implementation over
 * AnalyticsTracker, and a state updater built on a UI mapper that itself needs a ResourceManager.
 */
package com.valvorix.feature_chat_feed.di

import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.feature_chat_feed.data.ChatFeedAnalyticsRepository
import com.valvorix.feature_chat_feed.domain.ChatFeedAnalytics
import com.valvorix.feature_chat_feed.presentation.mapper.ChatFeedUIMapper
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedStateUpdater
import dagger.Module
import dagger.Provides

@Module
internal class ChatFeedModule {
    @Provides
    fun provideChatFeedRepository(analytics: AnalyticsTracker) : ChatFeedAnalytics {
        return ChatFeedAnalyticsRepository(analytics = analytics)
    }

    /**
     * Not scoped, so every injection point requesting ChatFeedStateUpdater gets a new instance
     * along with a new mapper from the method below.
     */
    @Provides
    fun provideChatFeedViewState(
        chatFeedUIMapper: ChatFeedUIMapper
    ): ChatFeedStateUpdater {
        return ChatFeedStateUpdater(chatFeedUIMapper)
    }

    @Provides
    fun provideChatFeedUIMapper(
        resourceManager: ResourceManager
    ) : ChatFeedUIMapper {
        return ChatFeedUIMapper(resourceManager)
    }

}
