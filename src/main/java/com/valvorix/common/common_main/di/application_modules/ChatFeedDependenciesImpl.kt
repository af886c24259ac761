/*
 * Adapts app components to the chat feed's ChatFeedDependencies, drawing on common utils,
 * analytics, chats, user, ads, discussions and subscriptions, plus an AppNavigator stored as
 * given. getNavigator returns that constructor reference; every other getter calls its component,
 * so the feed receives whatever that component hands out at that moment.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.chats.di.ChatsComponent
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_chat_feed.di.ChatFeedDependencies
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.chats.domen.ChatLoader
import com.valvorix.common.common_bl.chats.domen.ChatsInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

/**
 * ChatFeedDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class ChatFeedDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val analyticsApi: AnalyticsComponent,
    private val appNavigator: AppNavigator,
    private val chatsApi: ChatsComponent,
    private val userApi: UserApi,
    private val adsApi: AdsApi,
    private val discussionsApi: DiscussionsApi,
    private val subscriptionsApi: SubscriptionsComponent,
) : ChatFeedDependencies {

    override fun getNavigator(): AppNavigator = appNavigator

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator()

    /**
     * getChatsRepository returns a ChatLoader from getChatLoader, while getChatsDomain below
     * returns the ChatsInteractor; both come from the same ChatsComponent.
     */
    override fun getChatsRepository(): ChatLoader = chatsApi.getChatLoader()

    override fun getDiscussions(): GetUnreadDiscussionsCountInteractor = discussionsApi.getUnreadDiscussionsCountInteractor()

    override fun getChatsDomain(): ChatsInteractor = chatsApi.getChatsInteractor()

    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter()

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager()

    /**
     * From subscriptions the feed gets only the check for showing the top bar subscription button.
     */
    override fun getSubscriptions(): CheckShouldShowTopBarSubscriptionButtonInteractor = subscriptionsApi.getCheckShouldShowTopBarSubscriptionButtonInteractor()

    override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder()

    override fun getAnalytics(): AnalyticsTracker = analyticsApi.getAnalyticsTracker()

    /**
     * The feed receives only the current user's ID interactor, whereas ChatDependenciesImpl gives
     * chat the full user info interactor from UserApi.
     */
    override fun getUserDomain(): GetCurrentUserIdInteractor = userApi.getCurrentUserIdInteractor()

    /**
     * Header banner ads come from AdsApi, the same component chat uses for its ads, not from
     * AdsCoreApi.
     */
    override fun getAdsDomain(): GetHeaderBannerAdInteractor = adsApi.getHeaderBannerAdInteractor()
}
