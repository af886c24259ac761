/*
 * Collects the profile feature's needs from twenty-two constructor values. Five of them are handed
 * back as stored, so every call returns the same object: the context, the Cicerone
 * NavigatorHolder, the app and inner navigators, and the language provider. The other seventeen
 * are components that are asked for a member on demand. Two strings are computed instead: the user
 * agent from a JVM system property and the app version from the PackageManager. All properties are
 * vals, and no method caches a result.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.example.feature_complaints_core.di.ComplaintsComponentProvider
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.comments.di.CommentsComponentApi
import com.valvorix.common.common_bl.countries.di.CountriesComponent
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.settings.di.SettingsBlComponent
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.features.feature_comments.di.FeatureCommentsComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsDomainInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageSwitcher
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedNotificationInteractor
import com.valvorix.common.common_utils.util.UriFileResolver
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

/**
 * ProfileDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class ProfileDependenciesImpl(
    private val context: Context,
    private val commonUtilsApi: CommonUtilsApi,
    private val subscriptionsCoreApi: ContentSubscriptionsApi,
    private val analyticsApi: AnalyticsComponent,
    private val adsApi: AdsCoreApi,
    private val networkApi: SourceComponent,
    private val settingsCoreApi: SettingsComponent,
    private val complaintsApi: ComplaintsComponentProvider,
    private val authCoreApi: CoreAuthDependencies,
    private val commentsApi: FeatureCommentsComponent,
    private val voteApi: VoteCoreApi,
    private val profileNavigator: InnerNavigator,
    private val navigatorHolder: NavigatorHolder,
    private val appNavigator: AppNavigator,
    private val languagesProvider: LanguageProvider,
    private val discussionsApi: DiscussionsApi,
    private val countriesApi: CountriesComponent,
    private val commentsModuleApi: CommentsComponentApi,
    private val userApi: UserApi,
    private val subscriptionsApi: SubscriptionsComponent,
    private val adminApi: AdminApi,
    private val settingsApi: SettingsBlComponent,
) : ProfileDependencies {

    /**
     * Serves the discussions source from SourceComponent, while the profile source comes from
     * getNetworkSource, so match the two by return type rather than by name.
     */
    override fun getNetworkClient(): DiscussionsNetworkSource = networkApi.getDiscussionsNetworkSource()

    override fun getProfileUpdateNotificator(): ProfileUpdatedNotificationInteractor = commonUtilsApi.profileUpdateNotificator()

    /**
     * ContentSubscriptionManager comes from the core ContentSubscriptionsApi, not from the
     * business-layer SubscriptionsComponent that backs the next four methods.
     */
    override fun getContentSubscriptionsInteractor(): ContentSubscriptionManager = subscriptionsCoreApi.getContentSubscriptionManager()

    /**
     * Names and types don't line up here: getSubscriptionsStatus yields the settings-variant
     * interactor, and getSubscriptionsRepository below yields the remote-config status one.
     */
    override fun getSubscriptionsStatus(): GetSubscriptionSettingsVariantInteractor = subscriptionsApi.getSubscriptionSettingsVariantInteractor()

    override fun getSubscriptionsRepository(): GetSubscriptionRemoteConfigStatusInteractor = subscriptionsApi.getSubscriptionRemoteConfigStatusInteractor()

    override fun getSubscriptionStatusInteractor(): HasUserActivePremiumInteractor = subscriptionsApi.getHasUserActivePremiumInteractor()

    /**
     * The top-bar button check is a separate interactor from the premium check above, and this
     * class does not combine them.
     */
    override fun getSubscriptionActions(): CheckShouldShowTopBarSubscriptionButtonInteractor = subscriptionsApi.getCheckShouldShowTopBarSubscriptionButtonInteractor()

    /**
     * Both ads members come from AdsCoreApi; the delegates provider is exposed under the name
     * getAdsPresenter.
     */
    override fun getAdsPresenter(): AdsDelegatesProvider = adsApi.getAdsDelegatesProvider()

    override fun getAdsRepository(): AdsRepository = adsApi.getAdsRepository()

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler()

    /**
     * The UriFileResolver is whatever CommonUtilsApi.systemUtils() returns, exposed under the name
     * getUtilProvider.
     */
    override fun getUtilProvider(): UriFileResolver = commonUtilsApi.systemUtils()

    /**
     * System.getProperty returns null when http.agent is unset, and orEmpty turns that into an
     * empty string, so callers never get null. The property is read again on each call.
     */
    override fun getUserAgent(): String = System.getProperty("http.agent").orEmpty()

    override fun getNetworkSource(): ProfileNetworkSource = networkApi.getProfileNetworkSource()

    override fun getComplaintsInteractor(): ComplaintsInteractor = complaintsApi.getComplaintsInteractor()

    /**
     * AdminApi backs this checker and the four admin interactors further down, so admin status is
     * decided there, not in this class.
     */
    override fun getAdminStatus(): AdminChecker = adminApi.getAdminChecker()

    /**
     * UserApi supplies two interactors: the current user's id here and the full user info in
     * getUserInteractor.
     */
    override fun getUserRepository(): GetCurrentUserIdInteractor = userApi.getCurrentUserIdInteractor()

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager()

    override fun getUserInteractor(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()

    override fun getVoteInteractor(): VoteInteractor = voteApi.getVoteInteractor()

    override fun getCountriesInteractor(): GetCountriesInteractor = countriesApi.getCountriesInteractor()

    override fun getDiscussionsInteractor(): GetUnreadDiscussionsCountInteractor = discussionsApi.getUnreadDiscussionsCountInteractor()

    /**
     * Comment actions come from FeatureCommentsComponent, while getCommentsInteractor uses the
     * separate CommentsComponentApi.
     */
    override fun getCommentReactionAction(): ActionInteractor = commentsApi.actionInteractor()

    override fun getCommentCountNotificator(): CommentCountNotificator = commonUtilsApi.commentCountNotificator()

    override fun getCommentEditAction(): EditCommentInteractor = commentsApi.complaintInteractor()

    override fun getCommentDeleteAction(): DeleteCommentInteractor = commentsApi.voteInteractor()

    /**
     * Returns the stored Cicerone holder; the fully qualified type is the same NavigatorHolder
     * imported above.
     */
    override fun getCiceroneRouter(): com.github.terrakok.cicerone.NavigatorHolder = navigatorHolder

    override fun getRouter(): AppNavigator = appNavigator

    /**
     * Two navigators are handed out: the app-wide AppNavigator from getRouter and this
     * InnerNavigator, stored as profileNavigator.
     */
    override fun getInnerRouter(): InnerNavigator = profileNavigator

    /**
     * The same Context is also used by getAppVersion to reach the PackageManager.
     */
    override fun getContext(): Context = context

    /**
     * Dispatchers come from CommonUtilsApi, which backs twelve members here, more than any other
     * component, including the result handler, resources, event mediator and screens counter.
     */
    override fun getCoroutineDispatchers(): CoroutineDispatchers = commonUtilsApi.dispatchers()

    override fun getCommentsInteractor(): CommentsDomainInteractor = commentsModuleApi.getCommentsDomainInteractor()

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator()

    override fun getAddReactionsToContentInteractor(): AddReactionsToContentInteractor = adminApi.getAddReactionsToContentInteractor()

    override fun getTemporaryBanUserInteractor(): TemporaryBanUserInteractor = adminApi.getTemporaryBanUserInteractor()

    override fun getPermanentlyBanUserInteractor(): PermanentlyBanUserInteractor = adminApi.getPermanentlyBanUserInteractor()

    override fun getDeleteUserPostInteractor(): DeleteUserPostInteractor = adminApi.getDeleteUserPostInteractor()

    /**
     * Returned as stored, unlike getLanguageRepository, which asks CommonUtilsApi for a
     * LanguageSwitcher on each call.
     */
    override fun getLanguageProvider(): LanguageProvider = languagesProvider

    override fun getGoogleAuthPresenter(): GoogleAuthHandler = authCoreApi.getGoogleAuthPresenter()

    /**
     * SettingsComponent supplies three data sources here: network settings, plus main and user
     * settings further down.
     */
    override fun getNetworkSettings(): NetworkSettingsLocalSource = settingsCoreApi.networkSettings()

    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter()

    /**
     * AuthInteractor and the Google auth handler both come from CoreAuthDependencies.
     */
    override fun getAuthInteractor(): AuthInteractor = authCoreApi.getAuthInteractor()

    override fun getLanguageRepository(): LanguageSwitcher = commonUtilsApi.language()

    /**
     * Both network-monitor interactors come from SettingsBlComponent, with the reading and writing
     * sides split across two methods. getAppSettings gives the check, and getSettingsInteractor
     * gives the setter.
     */
    override fun getAppSettings(): CheckNetworkMonitorEnabledInteractor = settingsApi.getCheckNetworkMonitorEnabledInteractor()

    /**
     * getPackageInfo with flags 0 asks for no extra package data, and orEmpty maps a null
     * versionName to an empty string. The PackageManager is queried again on each call.
     */
    override fun getAppVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    /**
     * The tracker is taken from AnalyticsComponent on each call, and this class adds no wrapping
     * or event names.
     */
    override fun getAnalyticsInteractor(): AnalyticsTracker = analyticsApi.getAnalyticsTracker()

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings()

    override fun getUserSettings(): UserSettingsDataSource = settingsCoreApi.userSettings()

    override fun getSettingsInteractor(): SetNetworkMonitorEnabledInteractor = settingsApi.getSetNetworkMonitorEnabledInteractor()

    /**
     * Push settings use their own network source from SourceComponent, one of three sources this
     * class exposes along with the discussions and profile ones.
     */
    override fun getPushSettingsNetworkSource(): PushSettingsNetworkSource = networkApi.getPushSettingsNetworkSource()

    /**
     * AuthorizedStatusInteractor comes from CommonUtilsApi.authNotification(), not from the auth
     * component that backs getAuthInteractor.
     */
    override fun getAuthorizedStatusInteractor(): AuthorizedStatusInteractor = commonUtilsApi.authNotification()

    override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder()

    override fun getDarkModeDetector(): DarkModeDetector = commonUtilsApi.darkModeDetector()
}
