package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesPollInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.matches.domain.GetTagTabMatchesInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.domen.team.TeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableInteractor
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.domain.GetTeamIconInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies

/**
 * Dependency adapter for the club matches screen. Every member is a getter over a constructor
 * argument, so each access goes back to the source.
 */
class ClubMatchesDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val analyticsComponent: AnalyticsComponent,
    private val appNavigator: AppNavigator,
    private val settingsComponent: SettingsComponent,
    private val coreAdsApi: AdsCoreApi,
    private val pageApi: PageApi,
    private val contentSubscriptionsComponent: ContentSubscriptionsApi,
    private val matchesApi: MatchesApi,
    private val tableApi: TableApi,
    private val teamsApi: TeamsApi,
    private val discussionsApi: DiscussionsApi,
    private val userApi: UserApi,
    private val adsApi: AdsApi,
    private val subscriptionsComponent: SubscriptionsComponent,
) : ClubMatchesDependencies {
    override fun pageShareLinkInteractor(): PageShareLinkInteractor = pageApi.pageShareLinkInteractor

    /**
     * The favourite info interactor. The favourite match use case is exposed separately as
     * matchesStatisticsInteractor.
     */
    override fun favoriteMatchesInfoInteractor(): GetFavoriteMatchesInfoInteractor = matchesApi.favoriteMatchesInfoInteractor

    override fun currentUserIdInteractor(): GetCurrentUserIdInteractor = userApi.currentUserIdInteractor

    /**
     * Poll, sorted and tag-tab match interactors all come from the one matches API under unrelated
     * names.
     */
    override fun matchesPollInteractor(): GetMatchesPollInteractor = matchesApi.matchesPollInteractor

    override fun matchesSortedInteractor(): GetMatchesSortedInteractor = matchesApi.matchesSortedInteractor

    /**
     * Tournament and team tables come from the same table API.
     */
    override fun tournamentTableInteractor(): TournamentTableInteractor = tableApi.tournamentTableInteractor

    override fun teamTableInteractor(): TeamTableInteractor = tableApi.teamTableInteractor

    override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator()

    /**
     * Named for statistics, but it returns the favourite match use case.
     */
    override fun favoriteMatchUseCase(): FavoriteMatchUseCase = matchesApi.favoriteMatchUseCase

    override fun appNavigator(): AppNavigator = appNavigator

    override fun analyticsTracker(): AnalyticsTracker = analyticsComponent.getAnalyticsTracker()

    override fun unreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor = discussionsApi.unreadDiscussionsCountInteractor

    override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager()

    override fun checkShouldShowTopBarSubscriptionButtonInteractor(): CheckShouldShowTopBarSubscriptionButtonInteractor = subscriptionsComponent.checkShouldShowTopBarSubscriptionButtonInteractor

    /**
     * The formatter is the utilities' dateProvider, typed as DateFormatter.
     */
    override fun dateFormatter(): DateFormatter = commonUtilsApi.dateProvider()

    /**
     * Presenter delegates and the ads repository come from core ads. Header and footer banners
     * come from the business-logic ads API.
     */
    override fun adsDelegatesProvider(): AdsDelegatesProvider = coreAdsApi.getAdsDelegatesProvider()

    /**
     * Team season and team icon both come from the teams API.
     */
    override fun teamSeasonInteractor(): GetTeamSeasonInteractor = teamsApi.teamSeasonInteractor

    override fun footerBannerAdInteractor(): FooterBannerAdInteractor = adsApi.footerBannerAdInteractor

    override fun tagTabMatchesInteractor(): GetTagTabMatchesInteractor = matchesApi.tagTabMatchesInteractor

    override fun adsRepository(): AdsRepository = coreAdsApi.getAdsRepository()

    override fun teamIconInteractor(): GetTeamIconInteractor = teamsApi.teamIconInteractor

    override fun screensCounter(): ScreensCounter = commonUtilsApi.screensCounter()

    override fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.headerBannerAdInteractor
}
