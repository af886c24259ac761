/*
 * Adapts the app's shared components into the PostDependencies contract that the post content
 * feature consumes. It takes sixteen constructor values, and each override forwards to one method
 * of one of them, keeping no state beyond those references. Two FeatureCommentsComponent values
 * are held. The comment action handler and executor read commentsApi, while the action interactor,
 * feed interactor and comment analytics read featureCommentsApi. So which instance arrives in
 * which parameter decides which component backs which member.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsComponentProvider
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreApi
import com.valvorix.features.content.feature_content_post.di.PostDependencies
import com.valvorix.features.feature_comments.di.FeatureCommentsComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentActionExecutor
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdWebViewController
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_network.source.AccountRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

/**
 * PostDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class ContentPostDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val featureSubscriptionsApi: ContentSubscriptionsApi,
    private val voteCoreApi: VoteCoreApi,
    private val complaintsCoreApi: ComplaintsComponentProvider,
    private val featureCommentsApi: FeatureCommentsComponent,
    private val featureContentCoreApi: FeatureContentCoreApi,
    private val commentsApi: FeatureCommentsComponent,
    private val settingsCoreApi: SettingsComponent,
    private val networkCoreApi: SourceComponent,
    private val adsCoreApi: AdsCoreApi,
    private val analyticsCoreApi: AnalyticsComponent,
    private val appNavigator: AppNavigator,
    private val bestPostsApi: BestPostsApi,
    private val adsApi: AdsApi,
    private val userApi: UserApi,
    private val adminApi: AdminApi,
) : PostDependencies {

    /**
     * AdsDelegatesProvider, AdWebViewController and AdsRepository come from the ads core
     * component. The banner interactors and the ads config come from adsApi.
     */
    override fun adsPresenter(): AdsDelegatesProvider = adsCoreApi.getAdsDelegatesProvider()

    override fun adsControl(): AdWebViewController = adsCoreApi.getAdsControlProvider()

    /**
     * EmbedInteractor is the content core's socialInteractor.
     */
    override fun contentInteractor(): EmbedInteractor = featureContentCoreApi.socialInteractor()

    /**
     * Returns the account remote source of the network component.
     */
    override fun coreNetworkSource(): AccountRemoteSource = networkCoreApi.getAccountRemoteSource()

    override fun mainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings()

    /**
     * Main and user settings both come from the settings component.
     */
    override fun userSettings(): UserSettingsDataSource = settingsCoreApi.userSettings()

    override fun adsRepository(): AdsRepository = adsCoreApi.getAdsRepository()

    override fun coroutineDispatchers(): CoroutineDispatchers = commonUtilsApi.dispatchers()

    /**
     * Match widgets come from the content core component, like the embed interactor and the
     * content analytics members.
     */
    override fun matchWidgetInteractor(): MatchWidgetCreator = featureContentCoreApi.matchWidgetInteractor()

    override fun userDomain(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()

    /**
     * The resource manager and content blocker come from the shared utilities. So do the
     * dispatchers, event mediator, screens counter, auth status and comment count notificator.
     */
    override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager()

    /**
     * Votes on posts come from the vote core component, separate from the comments component's
     * voteInteractor used as the comment action handler.
     */
    override fun voteInteractor(): VoteInteractor = voteCoreApi.getVoteInteractor()

    override fun complaintsInteractor(): ComplaintsInteractor = complaintsCoreApi.getComplaintsInteractor()

    /**
     * Content subscriptions are read from featureSubscriptionsApi, and this is the only member
     * that uses it.
     */
    override fun contentSubscriptions(): ContentSubscriptionManager = featureSubscriptionsApi.getContentSubscriptionManager()

    override fun notificationAuth(): AuthorizedStatusInteractor = commonUtilsApi.authNotification()

    override fun commentCountNotificator(): CommentCountNotificator = commonUtilsApi.commentCountNotificator()

    /**
     * The tracker comes from the analytics component, while contentAnalyticsTracker and
     * contentInteractorAnalytics come from featureContentCoreApi.
     */
    override fun analyticsTracker(): AnalyticsTracker = analyticsCoreApi.getAnalyticsTracker()

    /**
     * Read from featureCommentsApi, as are commentsInteractor and commentAnalyticsInteractor
     * below.
     */
    override fun commentActionInteractor(): ActionInteractor = featureCommentsApi.actionInteractor()

    override fun commentsInteractor(): CommentsFeedInteractor = featureCommentsApi.commentsInteractor()

    override fun commentAnalyticsInteractor(): CommentsAnalytics = featureCommentsApi.analyticsInteractor()

    /**
     * Returns the content core's AnalyticsInteractor; the analytics component's tracker is
     * analyticsTracker.
     */
    override fun contentAnalyticsTracker(): AnalyticsInteractor = featureContentCoreApi.analyticsInteractor()

    /**
     * AnalyticsEventInteractor is the content core's contentAnalyticsInteractor.
     */
    override fun contentInteractorAnalytics(): AnalyticsEventInteractor = featureContentCoreApi.contentAnalyticsInteractor()

    override fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.getHeaderBannerAdInteractor()

    /**
     * Best posts are read from bestPostsApi, which no other member uses.
     */
    override fun bestPostsDomain(): GetBestPostsInteractor = bestPostsApi.getBestPostsInteractor()

    override fun adsConfigProvider(): AdsConfigProvider = adsApi.getAdsConfigProvider()

    override fun footerBannerAdInteractor(): FooterBannerAdInteractor = adsApi.getFooterBannerAdInteractor()

    /**
     * Reads commentsApi, not featureCommentsApi. The handler is that component's voteInteractor,
     * so comment votes go through whichever component was passed as commentsApi.
     */
    override fun commentActionHandler(): CommentActionHandler = commentsApi.voteInteractor()

    /**
     * Also read from commentsApi. The executor is that component's complaintInteractor, separate
     * from complaintsInteractor above, which comes from the complaints provider.
     */
    override fun commentActionExecutor(): CommentActionExecutor = commentsApi.complaintInteractor()

    /**
     * This is the only member that calls no component. It returns the navigator given to the
     * constructor, so every call yields that instance.
     */
    override fun navigation(): AppNavigator = appNavigator

    override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator()

    override fun contentBlocker(): AppContentBlockerManager = commonUtilsApi.contentBlocker()

    /**
     * Reactions, bans, post deletion and the admin checker all come from adminApi.
     */
    override fun addReactionsToContentInteractor(): AddReactionsToContentInteractor = adminApi.getAddReactionsToContentInteractor()

    override fun permanentlyBanUserInteractor(): PermanentlyBanUserInteractor = adminApi.getPermanentlyBanUserInteractor()

    override fun temporaryBanUserInteractor(): TemporaryBanUserInteractor = adminApi.getTemporaryBanUserInteractor()

    override fun deleteUserPostInteractor(): DeleteUserPostInteractor = adminApi.getDeleteUserPostInteractor()

    override fun adminChecker(): AdminChecker = adminApi.getAdminChecker()

    override fun screensCounter(): ScreensCounter = commonUtilsApi.screensCounter()
}
