/*
 * Lists the objects the club matches feature needs from outside itself, as no-argument accessors
 * on a ComponentDependencies interface. An implementation supplies user, match, table, team, ads,
 * subscription, sharing, navigation, analytics, date and resource services; the factories in this
 * package take several of these same types, such as ResourceManager, DateFormatter and
 * AnalyticsTracker, as providers. Adding a need to the feature means adding an accessor here and
 * implementing it wherever this interface is implemented.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase;
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesPollInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTagTabMatchesInteractor;
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.table.domen.team.TeamTableInteractor;
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamIconInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.module_injector.ComponentDependencies;

public interface ClubMatchesDependencies extends ComponentDependencies {

    GetCurrentUserIdInteractor currentUserIdInteractor();

    EventMediator eventMediator();

    TeamTableInteractor teamTableInteractor();

    /**
     * Same type that the filter, match teaser, playoff duel and table filter mapper factories
     * receive as a provider.
     */
    ResourceManager resourceManager();

    ScreensCounter screensCounter();

    GetFavoriteMatchesInfoInteractor favoriteMatchesInfoInteractor();

    FavoriteMatchUseCase favoriteMatchUseCase();

    AppNavigator appNavigator();

    /**
     * Same type ClubMatchesAnalyticsFactory receives as a provider to build ClubMatchesAnalytics.
     */
    AnalyticsTracker analyticsTracker();

    /**
     * Same type the match teaser, playoff duel and filter reducer factories receive as a provider.
     */
    DateFormatter dateFormatter();

    AdsDelegatesProvider adsDelegatesProvider();

    PageShareLinkInteractor pageShareLinkInteractor();

    AdsRepository adsRepository();

    GetUnreadDiscussionsCountInteractor unreadDiscussionsCountInteractor();

    TournamentTableInteractor tournamentTableInteractor();

    CheckShouldShowTopBarSubscriptionButtonInteractor checkShouldShowTopBarSubscriptionButtonInteractor();

    /**
     * Header and footer banner ads come from separate interactors, alongside AdsRepository and
     * AdsDelegatesProvider above.
     */
    GetHeaderBannerAdInteractor headerBannerAdInteractor();

    FooterBannerAdInteractor footerBannerAdInteractor();

    GetMatchesSortedInteractor matchesSortedInteractor();

    GetTeamSeasonInteractor teamSeasonInteractor();

    GetTagTabMatchesInteractor tagTabMatchesInteractor();

    GetTeamIconInteractor teamIconInteractor();

    GetMatchesPollInteractor matchesPollInteractor();

}
