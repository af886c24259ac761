/*
 * Builds the chat feed screen's view model when the lifecycle ViewModelProvider asks for it. It
 * holds only Providers, so no dependency is resolved until create runs. Each create call pulls one
 * value from every Provider, reads the app type from its holder once, and passes them all by name
 * into the ChatFeedViewModel constructor. It can produce only ChatFeedViewModel; asking for any
 * other class fails the precondition.
 */
package com.valvorix.feature_chat_feed.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.chats.domen.ChatLoader
import com.valvorix.common.common_bl.chats.domen.ChatsInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_chat_feed.domain.ChatFeedAnalytics
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedStateUpdater
import javax.inject.Provider

/**
 * Every dependency is wrapped in a javax.inject.Provider, so building the factory does no work.
 * Each later get() returns whatever the injection graph supplies at that moment.
 */
internal class ChatFeedViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val screensCounter: Provider<ScreensCounter>,
    private val chatFeedStateReducer: Provider<ChatFeedStateUpdater>,
    private val getChatsInteractor: Provider<ChatLoader>,
    private val getNewChatMessagesFlowInteractor: Provider<ChatsInteractor>,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
    private val appTypeHolder: Provider<AppTypeHolder>,
    private val chatFeedAnalyticsTracker: Provider<ChatFeedAnalytics>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class throws IllegalArgumentException here, and that check is what lets the
        // unchecked cast to T at the end match the requested type.
        require(modelClass == ChatFeedViewModel::class.java)
        return ChatFeedViewModel(
            stateReducer = chatFeedStateReducer.get(),
            getChatsInteractor = getChatsInteractor.get(),
            eventMediator = eventMediator.get(),
            appType = appTypeHolder.get().getAppType(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            screensCounter = screensCounter.get(),
            chatFeedAnalyticsTracker = chatFeedAnalyticsTracker.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getNewChatMessagesFlowInteractor = getNewChatMessagesFlowInteractor.get(),
            checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractor.get(),
            navigator = appNavigator.get(),
        ) as T
    }
}
