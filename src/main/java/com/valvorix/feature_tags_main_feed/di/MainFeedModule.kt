/*
 * Dagger module that supplies the main feed's mappers, interactors, repository and widget state
 * objects, all under MainFeedScope. MainFeedRepositoryImpl, built from network, settings and
 * remote-config sources, feeds the feed interactors. UI mappers feed per-widget injectors, states
 * and reducers, and these are all handed to TagsMainFeedStateUpdater. Dagger matches bindings by
 * return type, so several providers expose an interface whose implementation has an unrelated
 * name. Construction order comes from the parameter graph, not from the order of methods in the
 * file.
 */
package com.valvorix.feature_tags_main_feed.di

import com.valvorix.common.common_bl.matches.domain.GetMatchCenterInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesPagingInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesLoader
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_ui.presentation.CountFormatter
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.TransfersByTournamentsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsBottomSheetMapper
import com.valvorix.common.common_ui.presentation.mapper.match.PlayerStatGroupUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.TeamInfoTagMapper
import com.valvorix.common.common_ui.presentation.mapper.team_result_position.TeamResultPositionMapper
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.util.TransferUtils
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature_tags_main_feed.data.repository.MainFeedRepositoryImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.AnalyticsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedActionInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedDataInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedLoadInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPersonDataWithKeyStatisticInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.TagMainFeedInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.TagMainFeedAnalyticsImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.impl.GetLatestTransfersInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.impl.MainFeedInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.impl.TagTeaserMatchesInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerLastMatchStatsMapper
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerRecommendationsMapper
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerStatsUIMapper
import com.valvorix.feature_tags_main_feed.presentation.state.HeaderBannerInjector
import com.valvorix.feature_tags_main_feed.presentation.state.KeyStatisticInjector
import com.valvorix.feature_tags_main_feed.presentation.state.MatchesWidgetState
import com.valvorix.feature_tags_main_feed.presentation.state.PlayersRecommendationsInjector
import com.valvorix.feature_tags_main_feed.presentation.state.RankStatsState
import com.valvorix.feature_tags_main_feed.presentation.state.TagWidgetState
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedStateUpdater
import com.valvorix.feature_tags_main_feed.presentation.state.TeamRankInTournamentWidgetInjector
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersByTournamentWidgetReducer
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersWidgetReducer
import com.valvorix.feature_tags_main_feed.presentation.state.WidgetState
import dagger.Module
import dagger.Provides

@Module
class MainFeedModule {

    /**
     * DateTimeUIUtils and CountFormatter are referenced by name rather than injected, so they sit
     * outside this graph and cannot be swapped through the module.
     */
    @Provides
    @MainFeedScope
    fun provideTransfersByTournamentsWidgetUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateFormatter,
    ): TransfersByTournamentsWidgetUIMapper =
        TransfersByTournamentsWidgetUIMapper(
            resourceManager = resourceManager,
            dateFormat = dateFormat,
            dateTimeUIUtils = DateTimeUIUtils,
            priceFormatUIUtil = CountFormatter,
        )

    /**
     * Gets TransfersWidgetUIMapper from the provider below, so the reducer and any other consumer
     * share the same scoped mapper.
     */
    @Provides
    @MainFeedScope
    fun provideTransfersWidgetInjector(
        widgetUIMapper: TransfersWidgetUIMapper,
        dateFormat: DateFormatter,
    ): TransfersWidgetReducer =
        TransfersWidgetReducer(widgetUIMapper, dateFormat)

    /**
     * Built the same way as the tournaments mapper above, with the same two formatter objects.
     */
    @Provides
    @MainFeedScope
    fun provideTransfersWidgetUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateFormatter,
    ): TransfersWidgetUIMapper {
        return TransfersWidgetUIMapper(
            resourceManager = resourceManager,
            dateFormat = dateFormat,
            dateTimeUIUtils = DateTimeUIUtils,
            priceFormatUIUtil = CountFormatter,
        )
    }

    /**
     * Bound as FeedLoadInteractor, so a request for that interface receives the transfers
     * implementation. None of the five transfer and participant interactors has a provider in this
     * module.
     */
    @Provides
    @MainFeedScope
    fun provideLatestTransfersInteractor(
        getTeamTransfersInteractor: GetTeamTransfersInteractor,
        getTournamentTransfersInteractor: GetTournamentTransfersInteractor,
        getTournamentParticipantsInteractor: GetTournamentParticipantsInteractor,
        getTournamentTransferWindowsInteractor: GetTournamentTransferWindowsInteractor,
        getTeamTransferWindowsInteractor: GetTeamTransferWindowsInteractor,
        transfersUtil: TransferUtils,
    ): FeedLoadInteractor {
        return GetLatestTransfersInteractorImpl(
            getTeamTransfersInteractor = getTeamTransfersInteractor,
            getTournamentTransfersInteractor = getTournamentTransfersInteractor,
            getTournamentParticipantsInteractor = getTournamentParticipantsInteractor,
            getTournamentTransferWindowsInteractor = getTournamentTransferWindowsInteractor,
            getTeamTransferWindowsInteractor = getTeamTransferWindowsInteractor,
            transfersUtil = transfersUtil,
        )
    }

    /**
     * This provider and the next both take the one scoped MainFeedRepository, so both
     * implementations work on the same repository instance.
     */
    @Provides
    @MainFeedScope
    fun providePersonDataWithKeyStatisticInteractor(
        mainFeedRepository: MainFeedRepository,
    ): FeedDataInteractor =
        GetPersonDataWithKeyStatisticInteractorImpl(mainFeedRepository)

    /**
     * The binding key is FeedActionInteractor, whatever the method name says, and it resolves to
     * TagMainFeedInteractorImpl.
     */
    @Provides
    @MainFeedScope
    fun provideMainFeedContentInteractor(
        mainFeedRepository: MainFeedRepository,
    ): FeedActionInteractor = TagMainFeedInteractorImpl(mainFeedRepository)

    /**
     * The parameter names differ from their types: MatchesLoader serves as the player source,
     * GetMatchCenterInteractor as the team source and GetMatchesPagingInteractor as the tournament
     * source. The named arguments below fix that assignment. The result is bound as
     * AnalyticsInteractor.
     */
    @Provides
    @MainFeedScope
    fun provideTeaserMatchesInteractor(
        getPlayerTeaserMatchesInteractor: MatchesLoader,
        getTeamTeaserMatchesInteractor: GetMatchCenterInteractor,
        getTournamentTeaserMatchesInteractor: GetMatchesPagingInteractor,
    ): AnalyticsInteractor {
        return TagTeaserMatchesInteractorImpl(
            getPlayerTeaserMatchesInteractor = getPlayerTeaserMatchesInteractor,
            getTeamTeaserMatchesInteractor = getTeamTeaserMatchesInteractor,
            getTournamentTeaserMatchesInteractor = getTournamentTeaserMatchesInteractor,
        )
    }

    /**
     * Despite the method name, this provides HeaderBannerInjector, which takes no dependencies.
     */
    @Provides
    @MainFeedScope
    fun provideKeyStatisticMapperState(): HeaderBannerInjector {
        return HeaderBannerInjector()
    }

    /**
     * Receives PlayerStatsUIMapper from the next provider, which is built from ResourceManager
     * alone.
     */
    @Provides
    @MainFeedScope
    fun provideKeyStatisticInjector(
        keyStatisticUIMapper: PlayerStatsUIMapper,
    ): KeyStatisticInjector {
        return KeyStatisticInjector(keyStatisticUIMapper)
    }

    @Provides
    @MainFeedScope
    fun provideKeyStatisticUIMapper(
        resourceManager: ResourceManager
    ): PlayerStatsUIMapper {
        return PlayerStatsUIMapper(resourceManager)
    }

    /**
     * The arguments are positional, so their order must match MainFeedInteractorImpl's
     * constructor: repository, then ads, then dispatchers.
     */
    @Provides
    @MainFeedScope
    fun provideMainFeedInteractor(
        mainFeedRepository: MainFeedRepository,
        adsManager: AdsRepository,
        dispatcherProvider: CoroutineDispatchers,
    ): FeedInteractor {
        return MainFeedInteractorImpl(mainFeedRepository, adsManager, dispatcherProvider)
    }

    /**
     * The single repository instance behind the feed interactors above. ResultHandler is passed
     * alongside the network, local settings, user settings and remote-config sources.
     */
    @Provides
    @MainFeedScope
    fun provideMainFeedRepository(
        tagMainFeedNetworkSource: TagMainFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserSettingsDataSource,
        remoteConfigSource: RemoteConfigSource,
        resultHandler: ResultHandler,
    ): MainFeedRepository {
        return MainFeedRepositoryImpl(
            tagMainFeedNetworkSource = tagMainFeedNetworkSource,
            settingsLocalSource = settingsLocalSource,
            userDataLocalSource = userDataLocalSource,
            remoteConfigSource = remoteConfigSource,
            resultHandler = resultHandler,
        )
    }

    /**
     * Gathers eleven scoped inputs into the feed's state updater. A missing binding for any of
     * them fails graph generation. Named arguments let headerBannerInjector appear earlier in the
     * call than in the parameter list. PersonMatchStatsBottomSheetMapper here is the same instance
     * that PlayerLastMatchStatsMapper receives.
     */
    @Provides
    @MainFeedScope
    fun provideMainFeedState(
        keyStatisticInjector: KeyStatisticInjector,
        rankingStatsInjector: RankStatsState,
        transfersWidgetInjector: TransfersWidgetReducer,
        teaserMatchesInjector: MatchesWidgetState,
        playersRecommendationsInjector: PlayersRecommendationsInjector,
        teamInformationWidgetInjector: TagWidgetState,
        teamRankInTournamentWidgetInjector: TeamRankInTournamentWidgetInjector,
        playerLastMatchStatsInjector: WidgetState,
        personMatchStatsInfoUIMapper: PersonMatchStatsBottomSheetMapper,
        headerBannerInjector: HeaderBannerInjector,
        transfersByTournamentsWidgetInjector: TransfersByTournamentWidgetReducer,
    ): TagsMainFeedStateUpdater {
        return TagsMainFeedStateUpdater(
            keyStatisticInjector = keyStatisticInjector,
            rankingStatsInjector = rankingStatsInjector,
            transfersWidgetInjector = transfersWidgetInjector,
            teaserMatchesInjector = teaserMatchesInjector,
            headerBannerInjector = headerBannerInjector,
            playersRecommendationsInjector = playersRecommendationsInjector,
            teamInformationWidgetInjector = teamInformationWidgetInjector,
            teamRankInTournamentWidgetInjector = teamRankInTournamentWidgetInjector,
            playerLastMatchStatsInjector = playerLastMatchStatsInjector,
            personMatchStatsInfoUIMapper = personMatchStatsInfoUIMapper,
            transfersByTournamentsWidgetInjector = transfersByTournamentsWidgetInjector,
        )
    }

    /**
     * This mapper is shared by PersonMatchStatsBottomSheetMapper and MatchesWidgetState through
     * the scope.
     */
    @Provides
    @MainFeedScope
    fun provideMatchesTeaserUIMapper(
        dateFormat: DateFormatter,
        resourceManager: ResourceManager,
    ): MatchTeaserMapper {
        return MatchTeaserMapper(dateFormat, DateTimeUIUtils, resourceManager)
    }

    /**
     * This mapper feeds both PersonMatchStatsBottomSheetMapper and PlayerLastMatchStatsMapper.
     */
    @Provides
    @MainFeedScope
    fun provideMatchPlayerStatsListUIMapper(): PlayerStatGroupUIMapper {
        return PlayerStatGroupUIMapper()
    }

    /**
     * Depends on the two mappers above. The named arguments guard against mixing them up.
     */
    @Provides
    @MainFeedScope
    fun providePersonMatchStatsInfoUIMapper(
        matchPlayerStatsListUIMapper: PlayerStatGroupUIMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
        resourceManager: ResourceManager
    ): PersonMatchStatsBottomSheetMapper {
        return PersonMatchStatsBottomSheetMapper(
            matchTeaserUIMapper = matchTeaserUIMapper,
            matchPlayerStatsListUIMapper = matchPlayerStatsListUIMapper,
            resourceManager = resourceManager,
        )
    }

    /**
     * The binding key is the generic WidgetState type, which TagsMainFeedStateUpdater takes as its
     * last-match-stats input.
     */
    @Provides
    @MainFeedScope
    fun providePlayerLastMatchStatsState(
        playerLastMatchStatsWidgetUIMapper: PlayerLastMatchStatsMapper
    ): WidgetState {
        return WidgetState(playerLastMatchStatsWidgetUIMapper)
    }

    /**
     * The chain runs from PlayerStatGroupUIMapper and PersonMatchStatsBottomSheetMapper to this
     * mapper, then to WidgetState, then to the state updater. The arguments below are positional.
     */
    @Provides
    @MainFeedScope
    fun providePlayerLastMatchStatsWidgetUIMapper(
        personMatchStatsInfoUIMapper: PersonMatchStatsBottomSheetMapper,
        matchPlayerStatsListUIMapper: PlayerStatGroupUIMapper

    ): PlayerLastMatchStatsMapper {
        return PlayerLastMatchStatsMapper(
            personMatchStatsInfoUIMapper,
            matchPlayerStatsListUIMapper
        )
    }

    /**
     * Wraps the recommendations mapper from the next provider for the state updater.
     */
    @Provides
    @MainFeedScope
    fun providePlayersRecommendationsInjector(
        playersRecommendationsUIMapper: PlayerRecommendationsMapper,
    ): PlayersRecommendationsInjector {
        return PlayersRecommendationsInjector(playersRecommendationsUIMapper)
    }

    @Provides
    @MainFeedScope
    fun providePlayersRecommendationsUIMapper(
        resourceManager: ResourceManager
    ): PlayerRecommendationsMapper {
        return PlayerRecommendationsMapper(resourceManager)
    }

    /**
     * RankStatsState takes RankStatsMapper from the provider below, which needs only
     * ResourceManager.
     */
    @Provides
    @MainFeedScope
    fun provideRankingStatsState(rankingStatsUIMapper: RankStatsMapper): RankStatsState {
        return RankStatsState(rankingStatsUIMapper)
    }

    @Provides
    @MainFeedScope
    fun provideRankingStatsUIMapper(resourceManager: ResourceManager): RankStatsMapper {
        return RankStatsMapper(resourceManager)
    }

    /**
     * The return type is written fully qualified because it is not imported. The binding wraps
     * AnalyticsTracker in TagMainFeedAnalyticsImpl.
     */
    @Provides
    @MainFeedScope
    fun provideMainFeedAnalytics(
        analytics: AnalyticsTracker,
    ): com.valvorix.feature_tags_main_feed.domain.interactor.analytics.TagMainFeedAnalytics {
        return TagMainFeedAnalyticsImpl(analytics)
    }

    @Provides
    @MainFeedScope
    fun provideTeamInformationUIMapper(
        resourceManager: ResourceManager,
    ): TeamInfoTagMapper {
        return TeamInfoTagMapper(resourceManager)
    }

    /**
     * TagWidgetState is built from the team info mapper above and goes to the state updater as
     * teamInformationWidgetInjector.
     */
    @Provides
    @MainFeedScope
    fun provideTeamInformationState(
        teamInformationUIMapper: TeamInfoTagMapper,
    ): TagWidgetState {
        return TagWidgetState(teamInformationUIMapper)
    }

    /**
     * The mapper is constructed with the DateTimeUIUtils object as its date helper.
     */
    @Provides
    @MainFeedScope
    fun provideTeamRankInTournamentUIMapper(
        resourceManager: ResourceManager,
    ): TeamResultPositionMapper {
        return TeamResultPositionMapper(
            dateTimeUIUtils = DateTimeUIUtils,
        )
    }

    /**
     * The scoped position mapper from above goes into the injector that the state updater
     * receives.
     */
    @Provides
    @MainFeedScope
    fun provideTeamRankInTournamentWidgetInjector(
        teamRankInTournamentUIMapper: TeamResultPositionMapper,
    ): TeamRankInTournamentWidgetInjector {
        return TeamRankInTournamentWidgetInjector(teamRankInTournamentUIMapper)
    }

    /**
     * Shares the scoped MatchTeaserMapper with the match stats bottom sheet mapper.
     */
    @Provides
    @MainFeedScope
    fun provideTeaserMatchesState(matchTeaserUIMapper: MatchTeaserMapper): MatchesWidgetState {
        return MatchesWidgetState(matchTeaserUIMapper)
    }

    /**
     * Uses the tournaments mapper from the first provider, so both point at one scoped instance.
     */
    @Provides
    @MainFeedScope
    fun provideTransfersByTournamentsWidgetState(
        transfersByTournamentsWidgetUIMapper: TransfersByTournamentsWidgetUIMapper
    ): TransfersByTournamentWidgetReducer {
        return TransfersByTournamentWidgetReducer(transfersByTournamentsWidgetUIMapper)
    }
}
