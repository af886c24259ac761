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
 * Ten constructor parameters, one per upstream component, hence the suppression. Each member
 * forwards on every read, so this class holds no state beyond those references.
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
    override val voteInteractor: VoteInteractor
        get() = voteCoreApi.voteInteractor
    /**
     * The blog feature gets two sources from SourceComponent: networkSource is the posts feed and
     * networkApi is the blogs source.
     */
    override val networkSource: PostsFeedNetworkSource
        get() = sourceComponent.postsFeedNetworkSource
    override val commentCountNotificator: CommentCountNotificator
        get() = commonUtilsApi.commentCountNotificator
    /**
     * Both settings sources come from the same SettingsComponent: main settings here, user
     * settings below.
     */
    override val mainSettings: MainSettingsDataSource
        get() = settingsCoreApi.mainSettings
    override val userSettings: UserSettingsDataSource
        get() = settingsCoreApi.userSettings
    override val navigation: AppNavigator
        get() = appNavigator
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    override val analytics: AnalyticsTracker
        get() = analyticsComponent.analyticsTracker
    override val coroutineDispatchers: CoroutineDispatchers
        get() = commonUtilsApi.dispatchers
    override val networkApi: BlogsNetworkSource
        get() = sourceComponent.blogsNetworkSource
    override val authNotification: AuthorizedStatusInteractor
        get() = commonUtilsApi.authNotification
    /**
     * Both ad members come from AdsCoreApi: the delegates provider here and the repository as
     * adsInteractor.
     */
    override val adsPresenter: AdsDelegatesProvider
        get() = adsCoreApi.adsDelegatesProvider
    override val userInteractor: GetCurrentUserInfoInteractor
        get() = userApi.getCurrentUserInfoInteractor
    override val adsInteractor: AdsRepository
        get() = adsCoreApi.adsRepository
    override val complaintsInteractor: ComplaintsInteractor
        get() = complaintsComponentProvider.complaintsInteractor
    /**
     * The four admin members map by type, not name: adminInteractor adds reactions,
     * adminPermissions bans temporarily, adminRepository bans permanently and adminDomain deletes
     * a user post.
     */
    override val adminInteractor: AddReactionsToContentInteractor
        get() = adminApi.addReactionsToContentInteractor
    override val adminPermissions: TemporaryBanUserInteractor
        get() = adminApi.temporaryBanUserInteractor
    override val adminRepository: PermanentlyBanUserInteractor
        get() = adminApi.permanentlyBanUserInteractor
    override val adminDomain: DeleteUserPostInteractor
        get() = adminApi.deleteUserPostInteractor
}
