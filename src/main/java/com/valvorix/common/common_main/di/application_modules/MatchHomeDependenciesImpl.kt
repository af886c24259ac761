/*
 * Collects what the match home feature needs: match and season network sources, main settings,
 * four ad interactors, four admin interactors, complaints, the current user, auth status and
 * shared utilities. Each property is a getter with no backing field that forwards to one
 * constructor argument on every read, so the class keeps no state of its own. Ad and admin
 * property names do not follow their types; for example, adminCache returns
 * DeleteUserPostInteractor and adsSettings returns GetBettingOddsAdInteractor. Check changes
 * against the declared types of MatchHomeDependencies.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsComponentProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBettingOddsAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.match.feature_match_home.di.MatchHomeDependencies

class MatchHomeDependenciesImpl(
    private val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val sourceComponent: SourceComponent,
    private val settingsComponent: SettingsComponent,
    private val pageApi: PageApi,
    private val contentSubscriptionsComponent: ContentSubscriptionsApi,
    private val adsApi: AdsApi,
    private val adminApi: AdminApi,
    private val complaintsComponentProvider: ComplaintsComponentProvider,
    private val coreAuthDependencies: CoreAuthDependencies,
    private val userApi: UserApi,
) : MatchHomeDependencies {
    override val navigator: AppNavigator
        get() = appNavigator

    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator()

    /**
     * Match network source; the season network source comes from the same sourceComponent at the
     * end of the class.
     */
    override val matchNetworkSource: MatchNetworkSource
        get() = sourceComponent.matchNetworkSource

    /**
     * Main settings come from a function call on settingsComponent on each read.
     */
    override val mainSettings: MainSettingsDataSource
        get() = settingsComponent.mainSettings()

    /**
     * Generic banner ad interactor; header, betting odds and footer ads are three more adsApi
     * properties below.
     */
    override val adsInteractor: GetBannerAdInteractor
        get() = adsApi.bannerAdInteractor

    /**
     * Full current-user info from the user API, under the name userUseCase.
     */
    override val userUseCase: GetCurrentUserInfoInteractor
        get() = userApi.currentUserInfoInteractor

    /**
     * Shared result handler, fetched by calling commonUtilsApi.resultHandler().
     */
    override val resultHandler: ResultHandler
        get() = commonUtilsApi.resultHandler()

    /**
     * DateFormatter obtained through commonUtilsApi.dateProvider().
     */
    override val dateFormatter: DateFormatter
        get() = commonUtilsApi.dateProvider()

    /**
     * Header banner ad interactor, named adsUseCase here.
     */
    override val adsUseCase: GetHeaderBannerAdInteractor
        get() = adsApi.headerBannerAdInteractor

    /**
     * Betting odds ad interactor, named adsSettings here.
     */
    override val adsSettings: GetBettingOddsAdInteractor
        get() = adsApi.bettingOddsAdInteractor

    /**
     * Footer banner ad interactor, named adsRepository here.
     */
    override val adsRepository: FooterBannerAdInteractor
        get() = adsApi.footerBannerAdInteractor

    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager()

    /**
     * Read as a property of the complaints provider on every access.
     */
    override val complaintsInteractor: ComplaintsInteractor
        get() = complaintsComponentProvider.complaintsInteractor

    /**
     * Permanent ban interactor under the name adminRepository; the four admin properties each map
     * to a different adminApi member.
     */
    override val adminRepository: PermanentlyBanUserInteractor
        get() = adminApi.permanentlyBanUserInteractor

    /**
     * Post deletion interactor, named adminCache here.
     */
    override val adminCache: DeleteUserPostInteractor
        get() = adminApi.deleteUserPostInteractor

    /**
     * Temporary ban interactor, named adminInteractor here.
     */
    override val adminInteractor: TemporaryBanUserInteractor
        get() = adminApi.temporaryBanUserInteractor

    /**
     * Reactions interactor, named adminUseCase here.
     */
    override val adminUseCase: AddReactionsToContentInteractor
        get() = adminApi.addReactionsToContentInteractor

    /**
     * Forwards coreAuthDependencies.authNotification, exposed here under the plural name
     * authNotifications.
     */
    override val authNotifications: AuthorizedStatusInteractor
        get() = coreAuthDependencies.authNotification

    /**
     * Season data is read from the same sourceComponent as the match network source.
     */
    override val seasonNetworkSource: SeasonNetworkSource
        get() = sourceComponent.seasonNetworkSource
}
