package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.countries.di.CountriesComponent
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies

/**
 * Builds the TournamentsDependencies view that the tournaments feature reads, drawing each member
 * from the app-level components passed in.
 */
internal class TournamentsDependenciesModule {

    fun createTournamentsDependencies(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        countriesApi: CountriesComponent,
        discussionsApi: DiscussionsApi,
        userApi: UserApi,
        adsApi: AdsApi,
        subscriptionsApi: SubscriptionsComponent,
        adsCoreApi: AdsCoreApi
    ): TournamentsDependencies {
        // Arguments are named, so their order here does not have to match the constructor. The
        // impl class is private, so this method is the only way to obtain it.
        return TournamentsDependenciesImpl(
            analyticsComponent = analyticsCoreApi,
            appNavigator = appNavigator,
            commonUtilsApi = commonUtilsApi,
            settingsComponent = settingsCoreApi,
            sourceComponent = networkCoreApi,
            countriesApi = countriesApi,
            discussionsApi = discussionsApi,
            userApi = userApi,
            adsApi = adsApi,
            adsCoreApi = adsCoreApi,
            subscriptionsApi = subscriptionsApi
        )
    }

    /**
     * Suppresses the detekt long-parameter-list rule. The eleven sources are kept as separate
     * parameters so each member can pull from its own component.
     */
    @Suppress("LongParameterList")
    private class TournamentsDependenciesImpl(
        private val analyticsComponent: AnalyticsComponent,
        private val appNavigator: AppNavigator,
        private val commonUtilsApi: CommonUtilsApi,
        private val settingsComponent: SettingsComponent,
        private val sourceComponent: SourceComponent,
        private val countriesApi: CountriesComponent,
        private val discussionsApi: DiscussionsApi,
        private val userApi: UserApi,
        private val adsApi: AdsApi,
        private val adsCoreApi: AdsCoreApi,
        private val subscriptionsApi: SubscriptionsComponent
    ) : TournamentsDependencies {
        /**
         * Comes from subscriptionsApi and decides whether the top-bar subscription button is
         * shown.
         */
        override fun getSubscriptions(): CheckShouldShowTopBarSubscriptionButtonInteractor = subscriptionsApi.getCheckShouldShowTopBarSubscriptionButtonInteractor()

        override fun getCountries(): GetCountriesInteractor = countriesApi.getCountriesInteractor()

        override fun getDiscussions(): GetUnreadDiscussionsCountInteractor = discussionsApi.getUnreadDiscussionsCountInteractor()

        override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler()

        override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator()

        override fun getNavigation(): AppNavigator = appNavigator

        override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager()

        override fun getMainSettings(): MainSettingsDataSource = settingsComponent.mainSettings()

        override fun getAnalytics(): AnalyticsTracker = analyticsComponent.getAnalyticsTracker()

        override fun getUserSettings(): UserSettingsDataSource = settingsComponent.userSettings()

        /**
         * adsDomain maps to the footer banner interactor and adsSettings maps to the header banner
         * interactor. The member names do not show which banner each one serves.
         */
        override fun getAdsDomain(): FooterBannerAdInteractor = adsApi.getFooterBannerAdInteractor()

        override fun getNetworkSource(): TournamentsNetworkSource = sourceComponent.tournamentsNetworkSource

        /**
         * Presentation-side ad delegates come from the core ads component (adsCoreApi). The domain
         * interactors come from adsApi.
         */
        override fun getAdsPresentation(): AdsDelegatesProvider = adsCoreApi.getAdsDelegatesProvider()

        /**
         * userDomain returns the full current-user info interactor. user returns only the
         * current-user id interactor.
         */
        override fun getUserDomain(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()

        override fun getUser(): GetCurrentUserIdInteractor = userApi.getCurrentUserIdInteractor()

        override fun getAdsSettings(): GetHeaderBannerAdInteractor = adsApi.getHeaderBannerAdInteractor()
    }
}
