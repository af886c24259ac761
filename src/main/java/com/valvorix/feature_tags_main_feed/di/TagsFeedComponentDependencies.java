/*
 * Lists all the external objects the tags main feed component can draw from the host application,
 * as 43 accessors that take no arguments. They cover navigation, settings, analytics, ads,
 * moderation actions, voting, players, teams, tournaments, matches and transfers. An implementer
 * must supply every accessor to satisfy the interface. Several of the factories in this package
 * take these same types through providers; the notes on individual accessors name them.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase;
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchCenterInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesPagingInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor;
import com.valvorix.common.common_bl.matches.domain.MatchesLoader;
import com.valvorix.common.common_bl.players.domain.PlayerByIdInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamRangeStatsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonPlayersInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentInteractor;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor;
import com.valvorix.common.common_bl.tournaments.domain.TopTournamentsForTransfersProvider;
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor;
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.util.TransferUtils;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ComponentDependencies;

public interface TagsFeedComponentDependencies extends ComponentDependencies {
    /**
     * ResultHandler is also required by the custom-tab dependencies, where it goes into the
     * repository together with the network source and main settings.
     */
    ResultHandler resultHandler();

    /**
     * This accessor is named navigator() here but appNavigator() in
     * CustomTabComponentDependencies. An object that implements both interfaces must provide both
     * methods.
     */
    AppNavigator navigator();

    UserSettingsDataSource userSettings();

    /**
     * AnalyticsTracker is the only input AnalyticsInteractorFactory passes to the module when it
     * builds TagMainFeedAnalytics.
     */
    AnalyticsTracker analyticsTracker();

    EventMediator eventMediator();

    /**
     * ResourceManager is an input to three factories here: TagMapperFactory,
     * TeamResultPositionMapperFactory and TransfersByTournamentsMapperFactory.
     */
    ResourceManager resourceManager();

    /**
     * MainSettingsDataSource is also an accessor of the custom-tab dependencies, under the name
     * mainSettings().
     */
    MainSettingsDataSource mainSettings();

    /**
     * DateFormatter reaches both TransfersByTournamentsMapperFactory and
     * TransfersWidgetStateFactory. In the first it is paired with ResourceManager, and in the
     * second with TransfersWidgetUIMapper.
     */
    DateFormatter dateFormatter();

    ComplaintsInteractor complaintsInteractor();

    AdsDelegatesProvider adsDelegatesProvider();

    CoroutineDispatchers dispatchers();

    AuthorizedStatusInteractor authorizedStatusInteractor();

    GetHeaderBannerAdInteractor getHeaderBannerAdInteractor();

    AdsRepository adsRepository();

    RemoteConfigSource remoteConfigSource();

    GetCurrentUserInfoInteractor getCurrentUserInfoInteractor();

    AddReactionsToContentInteractor addReactionsToContentInteractor();

    DeleteUserPostInteractor deleteUserPostInteractor();

    PermanentlyBanUserInteractor permanentlyBanUserInteractor();

    TemporaryBanUserInteractor temporaryBanUserInteractor();

    VoteInteractor voteInteractor();

    CommentCountNotificator commentCountNotificator();

    PlayerByIdInteractor playerByIdInteractor();

    TeamsRepository teamsRepository();

    TournamentInteractor tournamentInteractor();

    /**
     * This accessor and the five after it supply the six types that TagsFeedInteractorFactory
     * passes to provideLatestTransfersInteractor. There they appear in a different order: team
     * transfers, tournament transfers, participants, tournament windows, team windows, then
     * TransferUtils.
     */
    TransferUtils transferUtils();

    GetTeamTransfersInteractor getTeamTransfersInteractor();

    GetTournamentTransfersInteractor getTournamentTransfersInteractor();

    GetTournamentParticipantsInteractor getTournamentParticipantsInteractor();

    GetTournamentTransferWindowsInteractor getTournamentTransferWindowsInteractor();

    GetTeamTransferWindowsInteractor getTeamTransferWindowsInteractor();

    GetMatchesPagingInteractor getMatchesPagingInteractor();

    GetMatchesSortedInteractor getMatchesSortedInteractor();

    GetFavoriteMatchesInfoInteractor getFavoriteMatchesInfoInteractor();

    MatchesLoader matchesLoader();

    FavoriteMatchUseCase favoriteMatchUseCase();

    GetMatchCenterInteractor getMatchCenterInteractor();

    TransfersInteractor transfersInteractor();

    GetTeamTournamentInteractor getTeamTournamentInteractor();

    TagMainFeedNetworkSource tagMainFeedNetworkSource();

    GetTeamRangeStatsInteractor getTeamRangeStatsInteractor();

    GetTeamSeasonPlayersInteractor getTeamSeasonPlayersInteractor();

    TopTournamentsForTransfersProvider topTournamentsForTransfersProvider();
}
