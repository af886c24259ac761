/*
 * Gathers what the comments feature needs from eleven app-level sources: network sources,
 * utilities, analytics, ads, votes, complaints, settings, user and admin interactors, and the app
 * navigator. Only the navigator is returned as a stored reference. The rest are looked up on their
 * components each time a getter runs. No getter relies on another, so the comments feature can ask
 * for them in any order and as often as it needs.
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
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase
import com.valvorix.common.common_bl.ads.domain.AdsGlobal
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_network.source.CommentNetworkSource
import com.valvorix.core.core_network.source.CommentsRemoteSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

/**
 * CommentsDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class FeatureCommentsDependenciesImpl(
    private val analyticsCoreApi: AnalyticsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val adsCoreApi: AdsCoreApi,
    private val voteCoreApi: VoteCoreApi,
    private val complaintsCoreApi: ComplaintsComponentProvider,
    private val networkCoreApi: SourceComponent,
    private val settingsCoreApi: SettingsComponent,
    private val appNavigator: AppNavigator,
    private val adsApi: AdsApi,
    private val userApi: UserApi,
    private val adminApi: AdminApi,
) : CommentsDependencies {

    /**
     * The source component supplies two comment sources: getCommentNetworkSource here and
     * getCommentsRemoteSource in networkSourceExtra.
     */
    override fun networkSource(): CommentNetworkSource = networkCoreApi.getCommentNetworkSource()

    override fun resultHandler(): ResultHandler = commonUtilsApi.resultHandler()

    /**
     * Dispatchers come from the same commonUtilsApi.dispatchers() call that the ads, auth and
     * subscriptions dependencies use.
     */
    override fun coroutines(): CoroutineDispatchers = commonUtilsApi.dispatchers()

    override fun screensCounter(): ScreensCounter = commonUtilsApi.screensCounter()

    /**
     * The navigator is the only member returned straight from a constructor argument.
     */
    override fun navigation(): AppNavigator = appNavigator

    override fun analyticsDomain(): AnalyticsTracker = analyticsCoreApi.getAnalyticsTracker()

    override fun networkSourceExtra(): CommentsRemoteSource = networkCoreApi.getCommentsRemoteSource()

    override fun userSettings(): UserSettingsDataSource = settingsCoreApi.userSettings()

    /**
     * User data is limited to the current-user info interactor. The user component itself is not
     * passed on.
     */
    override fun userDomain(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()

    override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager()

    /**
     * Ads reach comments through two components. adsCoreApi supplies the delegates provider, and
     * adsApi supplies the footer banner interactor, AdsGlobal and the fetch use case.
     */
    override fun adsPresentation(): AdsDelegatesProvider = adsCoreApi.getAdsDelegatesProvider()

    /**
     * Only the complaints interactor is taken from the complaints provider.
     */
    override fun complaintsInteractor(): ComplaintsInteractor = complaintsCoreApi.getComplaintsInteractor()

    override fun adsDomain(): FooterBannerAdInteractor = adsApi.getFooterBannerAdInteractor()

    /**
     * From the vote core, only the vote interactor is exposed.
     */
    override fun voteInteractor(): VoteInteractor = voteCoreApi.getVoteInteractor()

    override fun authNotification(): AuthorizedStatusInteractor = commonUtilsApi.authNotification()

    /**
     * This is the first of four admin members. adminRoleCheck returns the permanent-ban
     * interactor, while adminChecker, adminPolicy and adminAccess return the checker, the
     * temporary-ban interactor and the add-reactions interactor.
     */
    override fun adminRoleCheck(): PermanentlyBanUserInteractor = adminApi.getPermanentlyBanUserInteractor()

    override fun commentCountNotificator(): CommentCountNotificator = commonUtilsApi.commentCountNotificator()

    override fun adminChecker(): AdminChecker = adminApi.getAdminChecker()

    /**
     * AdsGlobal and the fetch use case come from adsApi, the same component as the footer banner
     * interactor.
     */
    override fun adsGlobal(): AdsGlobal = adsApi.getAdsGlobal()

    override fun adsHelper(): AdsFetchUseCase = adsApi.getAdsFetchUseCase()

    /**
     * Among the common utils members, only the comments feature receives the content blocker
     * manager.
     */
    override fun contentBlocker(): AppContentBlockerManager = commonUtilsApi.contentBlocker()

    override fun adminPolicy(): TemporaryBanUserInteractor = adminApi.getTemporaryBanUserInteractor()

    /**
     * Returns the add-reactions interactor from the admin component under the name adminAccess.
     */
    override fun adminAccess(): AddReactionsToContentInteractor = adminApi.getAddReactionsToContentInteractor()
}
