/*
 * Adapts the app's shared components into the single NewsDependencies contract that the news
 * content feature consumes. The constructor takes fourteen values, and each override forwards to
 * one method of one of them. The class keeps no state beyond those references, so whether a call
 * yields a new or shared object is up to the component behind it. The comment action, analytics
 * and feed members read featureCommentsApi, while the comment count notificator comes from
 * commonUtilsApi.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsComponentProvider
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreApi
import com.valvorix.features.content.feature_content_news.di.NewsDependencies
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
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdWebViewController
import com.valvorix.core.core_network.source.AccountRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

/**
 * NewsDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class ContentNewsDependenciesImpl(
    private val featureContentCoreApi: FeatureContentCoreApi,
    private val commonUtilsApi: CommonUtilsApi,
    private val networkCoreApi: SourceComponent,
    private val settingsCoreApi: SettingsComponent,
    private val adsCoreApi: AdsCoreApi,
    private val analyticsCoreApi: AnalyticsComponent,
    private val featureCommentsApi: FeatureCommentsComponent,
    private val commentsApi: FeatureCommentsComponent,
    private val complaintsCoreApi: ComplaintsComponentProvider,
    private val voteCoreApi: VoteCoreApi,
    private val appNavigator: AppNavigator,
    private val adsApi: AdsApi,
    private val userApi: UserApi,
    private val adminApi: AdminApi,
) : NewsDependencies {

    /**
     * Votes come from the vote core component, not from the comments component, whose
     * voteInteractor serves as the comment action handler below.
     */
    override fun getVoteInteractor(): VoteInteractor = voteCoreApi.getVoteInteractor()

    /**
     * Both content analytics members come from the content core component: AnalyticsInteractor
     * from analyticsInteractor() here and AnalyticsEventInteractor from
     * contentAnalyticsInteractor() below.
     */
    override fun getAnalyticsInteractor(): AnalyticsInteractor = featureContentCoreApi.analyticsInteractor()

    override fun getAnalyticsEventInteractor(): AnalyticsEventInteractor = featureContentCoreApi.contentAnalyticsInteractor()

    override fun getAdminChecker(): AdminChecker = adminApi.getAdminChecker()

    /**
     * The comment members of this class read featureCommentsApi, so moving the news screen to
     * another comments component means changing each of them.
     */
    override fun getCommentsActionInteractor(): ActionInteractor = featureCommentsApi.actionInteractor()

    override fun getAdsConfigProvider(): AdsConfigProvider = adsApi.getAdsConfigProvider()

    /**
     * AdWebViewController is obtained through the ads core's getAdsControlProvider. The same
     * component also supplies the delegates provider and the ads repository.
     */
    override fun getAdsControl(): AdWebViewController = adsCoreApi.getAdsControlProvider()

    override fun getCommentCountNotificator(): CommentCountNotificator = commonUtilsApi.commentCountNotificator()

    /**
     * The handler is the comments component's voteInteractor, so comment actions routed through
     * CommentActionHandler reach that object.
     */
    override fun getCommentActionHandler(): CommentActionHandler = featureCommentsApi.voteInteractor()

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator()

    /**
     * This is the only member that calls no component. It returns the navigator given to the
     * constructor, so every call yields that same instance.
     */
    override fun getNavigation(): AppNavigator = appNavigator

    /**
     * The executor is the comments component's complaintInteractor.
     */
    override fun getCommentActionExecutor(): CommentActionExecutor = featureCommentsApi.complaintInteractor()

    /**
     * Returns the account remote source of the network component.
     */
    override fun getNetworkSource(): AccountRemoteSource = networkCoreApi.getAccountRemoteSource()

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings()

    /**
     * The tracker comes from the analytics component, while content-level analytics come from
     * featureContentCoreApi.
     */
    override fun getAnalyticsApi(): AnalyticsTracker = analyticsCoreApi.getAnalyticsTracker()

    override fun getUserSettings(): UserSettingsDataSource = settingsCoreApi.userSettings()

    override fun getFooterBannerAdInteractor(): FooterBannerAdInteractor = adsApi.getFooterBannerAdInteractor()

    /**
     * CommentsAnalytics is the comments component's analyticsInteractor, distinct from the content
     * core's analyticsInteractor returned by getAnalyticsInteractor.
     */
    override fun getCommentsAnalytics(): CommentsAnalytics = featureCommentsApi.analyticsInteractor()

    /**
     * Dispatchers come from the shared utilities, the same source ComplaintsDependenciesImpl uses.
     */
    override fun getCoroutineDispatcher(): CoroutineDispatchers = commonUtilsApi.dispatchers()

    override fun getHeaderBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.getHeaderBannerAdInteractor()

    /**
     * The delegates provider comes from the ads core component, while the banner interactors and
     * the config provider come from adsApi.
     */
    override fun getAdsPresenter(): AdsDelegatesProvider = adsCoreApi.getAdsDelegatesProvider()

    override fun getUserDomain(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()

    override fun getMatchWidgetInteractor(): MatchWidgetCreator = featureContentCoreApi.matchWidgetInteractor()

    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter()

    /**
     * EmbedInteractor is the content core's socialInteractor.
     */
    override fun getContentInteractor(): EmbedInteractor = featureContentCoreApi.socialInteractor()

    /**
     * Post-level complaints come from the complaints component provider. The comment-level
     * executor comes separately from getCommentActionExecutor.
     */
    override fun getComplaintsInteractor(): ComplaintsInteractor = complaintsCoreApi.getComplaintsInteractor()

    /**
     * Temporary ban, permanent ban, reactions and the admin checker all come from adminApi.
     */
    override fun getTemporaryBanUserInteractor(): TemporaryBanUserInteractor = adminApi.getTemporaryBanUserInteractor()

    override fun getAuthNotification(): AuthorizedStatusInteractor = commonUtilsApi.authNotification()

    override fun getPermanentlyBanUserInteractor(): PermanentlyBanUserInteractor = adminApi.getPermanentlyBanUserInteractor()

    override fun getAddReactionsToContentInteractor(): AddReactionsToContentInteractor = adminApi.getAddReactionsToContentInteractor()

    override fun getCoreAdsDomain(): AdsRepository = adsCoreApi.getAdsRepository()

    override fun getCommentsInteractor(): CommentsFeedInteractor = featureCommentsApi.commentsInteractor()
}
