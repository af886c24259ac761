/*
 * Implements FeedPostDependencies by forwarding each accessor to one of thirteen components passed
 * to the constructor. No accessor transforms, stores or combines what it gets, so any sharing or
 * lifetime of the returned objects is decided by the source components. commonUtilsApi backs six
 * accessors, more than any other component, while adminApi backs four and settingsComponent three.
 * Because the interface fixes the accessor names, the return type is the reliable guide to what
 * each accessor supplies.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsComponentProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_network.source.SportsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_post.di.FeedPostDependencies

/**
 * Adapts app-level components to FeedPostFeatureDependencies. Accessor names are fixed by that
 * interface, so what each one supplies is set by its return type, not its name. Nothing is cached
 * here; each call delegates again.
 */
class FeedPostDependenciesImpl(
    private val analyticsComponent: AnalyticsComponent,
    private val adsCoreApi: AdsCoreApi,
    private val commonUtilsApi: CommonUtilsApi,
    private val complaintsComponentProvider: ComplaintsComponentProvider,
    private val sourceComponent: SourceComponent,
    private val settingsComponent: SettingsComponent,
    private val appNavigator: AppNavigator,
    private val discussionsApi: DiscussionsApi,
    private val voteCoreApi: VoteCoreApi,
    private val adminApi: AdminApi,
    private val userApi: UserApi,
    private val coreAuthDependencies: CoreAuthDependencies,
    private val subscriptionsComponent: SubscriptionsComponent
) : FeedPostDependencies {

    override fun getNavigation(): AppNavigator {
        // This is the only accessor that returns a constructor argument directly instead of asking
        // a component, so every call yields the same AppNavigator reference.
        return appNavigator
    }

    override fun getEventMediator(): EventMediator {
        // One of six accessors served by commonUtilsApi, together with the resource manager,
        // dispatchers, screens counter, coroutine scopes and comment count notificator. Replacing
        // that component changes all six together.
        return commonUtilsApi.eventMediator()
    }

    /**
     * Two network sources come from sourceComponent: getNetworkSource returns SportsNetworkSource
     * and getNetworkApi returns PostsFeedNetworkSource.
     */
    override fun getNetworkSource(): SportsNetworkSource {
        return sourceComponent.getSportsNetworkSource()
    }

    override fun getNetworkApi(): PostsFeedNetworkSource {
        return sourceComponent.getPostsFeedNetworkSource()
    }

    override fun getResourceManager(): ResourceManager {
        return commonUtilsApi.resourceManager()
    }

    override fun getCoroutineDispatchers(): CoroutineDispatchers {
        // Dispatchers and the scopes from getCoroutineScopes both come from commonUtilsApi, so a
        // single replacement of that component controls both threading inputs.
        return commonUtilsApi.dispatchers()
    }

    override fun getSavedSports(): SavedSportsLocalSource {
        // settingsComponent backs three accessors: saved sports here, plus main settings and user
        // settings.
        return settingsComponent.savedSports()
    }

    override fun getAnalytics(): AnalyticsTracker {
        // The tracker is requested anew on every call, and whether that yields one shared tracker
        // is decided by analyticsComponent.
        return analyticsComponent.getAnalyticsTracker()
    }

    override fun getAds(): AdsDelegatesProvider {
        return adsCoreApi.getAdsDelegatesProvider()
    }

    override fun getVoteInteractor(): VoteInteractor {
        // voteCoreApi is used by this accessor alone.
        return voteCoreApi.getVoteInteractor()
    }

    /**
     * Complaints are reached through their own provider rather than a shared API object.
     */
    override fun getComplaintsInteractor(): ComplaintsInteractor {
        // complaintsComponentProvider backs this accessor alone.
        return complaintsComponentProvider.getComplaintsInteractor()
    }

    override fun getScreensCounter(): ScreensCounter {
        return commonUtilsApi.screensCounter()
    }

    /**
     * Auth status comes from coreAuthDependencies, not commonUtilsApi.
     */
    override fun getAuthNotifications(): AuthorizedStatusInteractor {
        // coreAuthDependencies backs this accessor alone, yet the constructor requires it like
        // every other component.
        return coreAuthDependencies.getAuthNotification()
    }

    override fun getCoroutineScopes(): CoroutineScopes {
        return commonUtilsApi.coroutineScopes()
    }

    override fun getMainSettings(): MainSettingsDataSource {
        return settingsComponent.mainSettings()
    }

    /**
     * Returns the AdsRepository from adsCoreApi. getAds returns the delegates provider from that
     * same object.
     */
    override fun getAdsRepository(): AdsRepository {
        return adsCoreApi.getAdsRepository()
    }

    /**
     * Returns the unread discussions count interactor, which is the only discussions dependency
     * this feature gets.
     */
    override fun getUnreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor {
        return discussionsApi.getUnreadDiscussionsCountInteractor()
    }

    /**
     * The four admin accessors each return a different adminApi interactor: temporary ban,
     * permanent ban, post deletion and reactions.
     */
    override fun getTemporaryBanUserInteractor(): TemporaryBanUserInteractor {
        return adminApi.getTemporaryBanUserInteractor()
    }

    override fun getPermanentlyBanUserInteractor(): PermanentlyBanUserInteractor {
        return adminApi.getPermanentlyBanUserInteractor()
    }

    override fun getDeleteUserPostInteractor(): DeleteUserPostInteractor {
        return adminApi.getDeleteUserPostInteractor()
    }

    override fun getAddReactionsToContentInteractor(): AddReactionsToContentInteractor {
        return adminApi.getAddReactionsToContentInteractor()
    }

    override fun getUserInteractor(): GetCurrentUserInfoInteractor {
        // The accessor is named for a user interactor but returns GetCurrentUserInfoInteractor,
        // which is the only object taken from userApi here.
        return userApi.getCurrentUserInfoInteractor()
    }

    override fun getUserSettings(): UserSettingsDataSource {
        // User settings are fetched from settingsComponent on each call, the same way as saved
        // sports and main settings.
        return settingsComponent.userSettings()
    }

    override fun getSubscriptionsInteractor(): CheckShouldShowTopBarSubscriptionButtonInteractor {
        // Named as a subscriptions interactor, this returns the check for showing the top bar
        // subscription button, the only object taken from subscriptionsComponent.
        return subscriptionsComponent.getCheckShouldShowTopBarSubscriptionButtonInteractor()
    }

    override fun getCommentCountNotificator(): CommentCountNotificator {
        return commonUtilsApi.commentCountNotificator()
    }
}
