/*
 * Declares, as read-only properties of a ComponentDependencies interface, what the match home part
 * needs from the application. This covers admin actions, authorisation status, the match and
 * season network sources, main settings, ads, the current user, complaints and shared helpers such
 * as navigation and date formatting.
 */
package com.valvorix.features.match.feature_match_home.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBettingOddsAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the match page's tab takes from the application; the app registers it under this key.
 */
interface MatchHomeDependencies : ComponentDependencies {
    /**
     * The four admin members have names such as adminRepository and adminCache, but their types
     * are separate ban, delete and reaction interactors, so wire each by its type.
     */
    val adminRepository: PermanentlyBanUserInteractor
    val adminCache: DeleteUserPostInteractor
    val adminInteractor: TemporaryBanUserInteractor
    val adminUseCase: AddReactionsToContentInteractor
    val authNotifications: AuthorizedStatusInteractor
    val seasonNetworkSource: SeasonNetworkSource
    val navigator: AppNavigator
    val eventMediator: EventMediator
    val matchNetworkSource: MatchNetworkSource
    val mainSettings: MainSettingsDataSource
    /**
     * The four ads members are likewise distinct interactor types (banner, header banner, betting
     * odds, footer banner), so none of them can be supplied in place of another.
     */
    val adsInteractor: GetBannerAdInteractor
    val userUseCase: GetCurrentUserInfoInteractor
    val resultHandler: ResultHandler
    val dateFormatter: DateFormatter
    val adsUseCase: GetHeaderBannerAdInteractor
    val adsSettings: GetBettingOddsAdInteractor
    val adsRepository: FooterBannerAdInteractor
    val resourceManager: ResourceManager
    /**
     * ComplaintsInteractor is imported from a package outside the valvorix tree, so this module
     * needs that complaints module on its classpath.
     */
    val complaintsInteractor: ComplaintsInteractor
}
