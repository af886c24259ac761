/*
 * Assembles the club matches feature's dependencies from application components handed to the
 * constructor. Each property is a computed getter, so every access forwards to a component and
 * nothing is kept here apart from the constructor arguments. Match data is split across five
 * matchesApi members. Property names often differ from the returned types, such as
 * matchesStatisticsInteractor giving FavoriteMatchUseCase, so check declared types when rewiring.
 * A blank line between a declaration and its get() is allowed in Kotlin; the getter still belongs
 * to the property above it.
 */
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
    /**
     * Share-link interactor from the page API, under a repository name.
     */
    override val pageRepository: PageShareLinkInteractor
        get() = pageApi.pageShareLinkInteractor

    /**
     * Info about favorite matches; the FavoriteMatchUseCase itself is exposed separately as
     * matchesStatisticsInteractor.
     */
    override val matchesRepository: GetFavoriteMatchesInfoInteractor
        get() = matchesApi.favoriteMatchesInfoInteractor

    /**
     * Only the current user's id interactor is exposed, not full user info.
     */
    override val userRepository: GetCurrentUserIdInteractor

        get() = userApi.currentUserIdInteractor

    /**
     * Poll interactor from matchesApi, named matchesUseCase here.
     */
    override val matchesUseCase: GetMatchesPollInteractor
        get() = matchesApi.matchesPollInteractor

    /**
     * Sorted matches interactor from matchesApi, named matchesHelper here.
     */
    override val matchesHelper: GetMatchesSortedInteractor

        get() = matchesApi.matchesSortedInteractor

    /**
     * Tournament and team tables are two separate interactors of the table API, exposed under
     * repository names.
     */
    override val tournamentTableRepository: TournamentTableInteractor
        get() = tableApi.tournamentTableInteractor

    override val teamTableRepository: TeamTableInteractor

        get() = tableApi.teamTableInteractor

    override val eventMediator: EventMediator

        get() = commonUtilsApi.eventMediator()

    /**
     * The name suggests statistics, but the getter returns FavoriteMatchUseCase from matchesApi.
     */
    override val matchesStatisticsInteractor: FavoriteMatchUseCase
        get() = matchesApi.favoriteMatchUseCase

    override val navigator: AppNavigator

        get() = appNavigator

    /**
     * A fresh call to getAnalyticsTracker() on each read.
     */
    override val analyticsApi: AnalyticsTracker

        get() = analyticsComponent.getAnalyticsTracker()

    override val discussionsRepository: GetUnreadDiscussionsCountInteractor

        get() = discussionsApi.unreadDiscussionsCountInteractor

    override val resourceManager: ResourceManager

        get() = commonUtilsApi.resourceManager()

    /**
     * Same top-bar subscription button interactor type as the other club feature wiring, read from
     * subscriptionsComponent.
     */
    override val subscriptionRepository: CheckShouldShowTopBarSubscriptionButtonInteractor

        get() = subscriptionsComponent.checkShouldShowTopBarSubscriptionButtonInteractor

    /**
     * The DateFormatter comes from commonUtilsApi.dateProvider(); the method name differs from the
     * type.
     */
    override val dateFormatter: DateFormatter
        get() = commonUtilsApi.dateProvider()

    /**
     * Delegates provider from the core ads module, obtained through a function call.
     */
    override val adsPresenter: AdsDelegatesProvider
        get() = coreAdsApi.getAdsDelegatesProvider()

    /**
     * Season interactor from the teams API; the team icon interactor is exposed separately as
     * teamsInteractor.
     */
    override val teamRepository: GetTeamSeasonInteractor
        get() = teamsApi.teamSeasonInteractor

    /**
     * Footer banner ad under adsRepository, while the header banner ad is adsInteractor at the end
     * of the class.
     */
    override val adsRepository: FooterBannerAdInteractor

        get() = adsApi.footerBannerAdInteractor

    /**
     * Tag tab matches, the fifth matchesApi member exposed here.
     */
    override val matchesInteractor: GetTagTabMatchesInteractor

        get() = matchesApi.tagTabMatchesInteractor

    /**
     * Core ads repository, distinct from the adsApi interactors; it is named coreAdsRepository to
     * keep it apart from adsRepository.
     */
    override val coreAdsRepository: AdsRepository

        get() = coreAdsApi.getAdsRepository()

    override val teamsInteractor: GetTeamIconInteractor

        get() = teamsApi.teamIconInteractor

    override val screensCounter: ScreensCounter

        get() = commonUtilsApi.screensCounter()

    /**
     * Header banner ad interactor from adsApi.
     */
    override val adsInteractor: GetHeaderBannerAdInteractor

        get() = adsApi.headerBannerAdInteractor
}
