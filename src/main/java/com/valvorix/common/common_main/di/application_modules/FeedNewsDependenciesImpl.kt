/*
 * Supplies the news feed feature by forwarding each NewsFeedDependencies call to one of ten
 * constructor-held components. The navigator is returned as injected, and everything else is
 * looked up on every call. It draws on the same component types as FeedMainDependenciesImpl but
 * exposes a narrower set. A ResultHandler and a current-user-id interactor appear here, while
 * admin, rate-us, complaints, matches, auth and ad-widget interactors do not. No state is kept
 * besides the injected references.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies

/**
 * Every parameter type here also appears in FeedMainDependenciesImpl's constructor, so both
 * classes can be built from one set of components.
 */
class FeedNewsDependenciesImpl(
    private val analyticsComponent: AnalyticsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val adsCoreApi: AdsCoreApi,
    private val sourceComponent: SourceComponent,
    private val settingsComponent: SettingsComponent,
    private val appNavigator: AppNavigator,
    private val bestPostsApi: BestPostsApi,
    private val userApi: UserApi,
    private val discussionsApi: DiscussionsApi,
    private val subscriptionsComponent: SubscriptionsComponent,
) : NewsFeedDependencies {

    /**
     * Returns the news feed network source from SourceComponent, despite the repository wording.
     */
    override fun getNetworkRepository(): NewsFeedNetworkSource = sourceComponent.getNewsFeedNetworkSource()

    /**
     * Saved sports come from local settings, not from the network component.
     */
    override fun getSavedSports(): SavedSportsLocalSource = settingsComponent.savedSports()

    /**
     * Comes from CommonUtilsApi; the main feed dependencies have no matching entry.
     */
    override fun getResultHandler(): ResultHandler {
        return commonUtilsApi.resultHandler()
    }

    override fun getEventMediator(): EventMediator {
        return commonUtilsApi.eventMediator()
    }

    /**
     * Returned as injected, with no lookup.
     */
    override fun getNavigation(): AppNavigator {
        return appNavigator
    }

    override fun getResourceManager(): ResourceManager {
        return commonUtilsApi.resourceManager()
    }

    override fun getMainSettings(): MainSettingsDataSource {
        return settingsComponent.mainSettings()
    }

    override fun getAnalyticsApi(): AnalyticsTracker {
        return analyticsComponent.getAnalyticsTracker()
    }

    override fun getCommentCountNotificator(): CommentCountNotificator = commonUtilsApi.commentCountNotificator()

    override fun getUserSettings(): UserSettingsDataSource {
        return settingsComponent.userSettings()
    }

    override fun getCoroutineDispatchers(): CoroutineDispatchers {
        return commonUtilsApi.dispatchers()
    }

    /**
     * Both ads layers come from the same AdsCoreApi: the delegates provider for presentation here,
     * and the AdsRepository for the domain below.
     */
    override fun getAdsPresentation(): AdsDelegatesProvider {
        return adsCoreApi.getAdsDelegatesProvider()
    }

    override fun getAdsDomain(): AdsRepository {
        return adsCoreApi.getAdsRepository()
    }

    /**
     * There are two user entries, both from UserApi: this one gives current user info, and
     * getUserInteractor further down gives the current user id.
     */
    override fun getUserDomain(): GetCurrentUserInfoInteractor {
        return userApi.getCurrentUserInfoInteractor()
    }

    override fun getScreensCounter(): ScreensCounter {
        return commonUtilsApi.screensCounter()
    }

    /**
     * The same best-posts interactor that the main feed exposes as bestPostsRepository.
     */
    override fun getBestPostsInteractor(): GetBestPostsInteractor {
        return bestPostsApi.getBestPostsInteractor()
    }

    override fun getUserInteractor(): GetCurrentUserIdInteractor = userApi.getCurrentUserIdInteractor()

    override fun getDiscussionsInteractor(): GetUnreadDiscussionsCountInteractor {
        return discussionsApi.getUnreadDiscussionsCountInteractor()
    }

    /**
     * The same top-bar subscription button check that the main feed gets through
     * subscriptionsRepository.
     */
    override fun getSubscriptionsInteractor(): CheckShouldShowTopBarSubscriptionButtonInteractor {
        return subscriptionsComponent.getCheckShouldShowTopBarSubscriptionButtonInteractor()
    }
}
