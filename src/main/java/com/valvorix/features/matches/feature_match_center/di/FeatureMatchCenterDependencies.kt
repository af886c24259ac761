package com.valvorix.features.matches.feature_match_center.di

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesUseCase
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.CheckShouldShowFavoritesBannerMatchCenterAllInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchTagsInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesLiveInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.matches.domain.IncreaseMatchCenterAllSessionCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the feature takes from the application.
 */
interface FeatureMatchCenterDependencies : ComponentDependencies {
    fun getAnalytics(): AnalyticsTracker
    fun getScreensCounter(): ScreensCounter
    fun getEventMediator(): EventMediator
    fun getMatchRemoteSource(): MatchRemoteSource
    fun getResourceManager(): ResourceManager
    fun getMainSettings(): MainSettingsDataSource
    fun getUserSettings(): UserSettingsDataSource
    fun getNavigation(): AppNavigator
    fun getUnreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor
    fun getTeaserAdInteractor(): GetTeaserAdInteractor
    fun getResultHandler(): ResultHandler
    fun getFavoriteMatchesLocalDataSource(): FavoriteMatchesLocalDataSource
    fun getFavoriteMatchUseCase(): FavoriteMatchUseCase
    fun getContentSubscriptionManager(): ContentSubscriptionManager
    fun getMatchesLiveInteractor(): GetMatchesLiveInteractor
    fun getMatchesSortedInteractor(): GetMatchesSortedInteractor
    fun getMatchTagsInteractor(): GetMatchTagsInteractor
    fun getShouldShowFavoritesBannerInteractor(): CheckShouldShowFavoritesBannerMatchCenterAllInteractor
    fun getIncreaseMatchCenterAllSessionCountInteractor(): IncreaseMatchCenterAllSessionCountInteractor
    fun getFavoriteMatchesInfoInteractor(): GetFavoriteMatchesInfoInteractor
    fun getCurrentUserIdInteractor(): GetCurrentUserIdInteractor
    fun getCountriesInteractor(): GetCountriesInteractor
    fun getCountriesUseCase(): GetCountriesUseCase
    fun getBannerAdInteractor(): GetBannerAdInteractor
    fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor
    fun getHeaderBannerAdInteractor(): GetHeaderBannerAdInteractor
    fun getFooterBannerAdInteractor(): FooterBannerAdInteractor
}
