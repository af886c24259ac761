/*
 * Adapts the app-wide components to the blog feature's BlogComponentDependencies contract. Each
 * override returns one object taken from a constructor-supplied reference, with no logic or
 * caching of its own. Data flows one way: the analytics, common utils, network source, settings,
 * vote, complaints, ads, admin and user components feed the blog feature, which calls these
 * getters while building its graph. Only the ten constructor references are kept, so call order
 * does not matter. Whether two calls return the same instance depends on the component each getter
 * reads.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsComponentProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.BlogsNetworkSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.feature_blog.di.BlogComponentDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

/**
 * Silences the lint rule on long parameter lists. The ten constructor parameters are the sources
 * the getters below read from, so a new blog dependency usually means another parameter here.
 */
@Suppress("LongParameterList")
class BlogDependencies(
    private val analyticsComponent: AnalyticsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val appNavigator: AppNavigator,
    private val sourceComponent: SourceComponent,
    private val settingsCoreApi: SettingsComponent,
    private val voteCoreApi: VoteCoreApi,
    private val complaintsComponentProvider: ComplaintsComponentProvider,
    private val adsCoreApi: AdsCoreApi,
    private val adminApi: AdminApi,
    private val userApi: UserApi,
) : BlogComponentDependencies {
    override fun getVoteInteractor(): VoteInteractor = voteCoreApi.voteInteractor
    /**
     * Both network sources come from SourceComponent: this getter returns the posts feed source
     * and getNetworkApi returns the blogs source. The two are not interchangeable despite their
     * similar getter names.
     */
    override fun getNetworkSource(): PostsFeedNetworkSource = sourceComponent.postsFeedNetworkSource
    override fun getCommentCountNotificator(): CommentCountNotificator = commonUtilsApi.commentCountNotificator()
    /**
     * Main and user settings both come from the settings component through separate calls, and
     * mainSettings() or userSettings() runs again on every getter call.
     */
    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings()
    override fun getUserSettings(): UserSettingsDataSource = settingsCoreApi.userSettings()
    /**
     * Returns the injected navigator itself, so every call yields the same AppNavigator object the
     * application passed in.
     */
    override fun getNavigation(): AppNavigator = appNavigator
    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator()
    override fun getAnalytics(): AnalyticsTracker = analyticsComponent.getAnalyticsTracker()
    override fun getCoroutineDispatchers(): CoroutineDispatchers = commonUtilsApi.dispatchers()
    override fun getNetworkApi(): BlogsNetworkSource = sourceComponent.blogsNetworkSource
    override fun getAuthNotification(): AuthorizedStatusInteractor = commonUtilsApi.authNotification()
    /**
     * Both ad members come from AdsCoreApi: the delegates provider here and the repository as
     * adsRepository.
     */
    override fun getAdsPresenter(): AdsDelegatesProvider = adsCoreApi.adsDelegatesProvider
    /**
     * The current-user interactor comes from UserApi, separate from the admin interactors below.
     */
    override fun getUserInteractor(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()
    override fun getAdsRepository(): AdsRepository = adsCoreApi.adsRepository
    /**
     * Complaints come through ComplaintsComponentProvider rather than a component API, by reading
     * its complaintsInteractor property.
     */
    override fun getComplaintsInteractor(): ComplaintsInteractor = complaintsComponentProvider.complaintsInteractor
    /**
     * The four admin getters (reactions, temporary ban, permanent ban and post deletion) all read
     * properties of the same AdminApi, so swapping that component changes all four together.
     */
    override fun getAddReactionsToContentInteractor(): AddReactionsToContentInteractor = adminApi.addReactionsToContentInteractor
    override fun getTemporaryBanUserInteractor(): TemporaryBanUserInteractor = adminApi.temporaryBanUserInteractor
    override fun getPermanentlyBanUserInteractor(): PermanentlyBanUserInteractor = adminApi.permanentlyBanUserInteractor
    override fun getDeleteUserPostInteractor(): DeleteUserPostInteractor = adminApi.deleteUserPostInteractor
}
