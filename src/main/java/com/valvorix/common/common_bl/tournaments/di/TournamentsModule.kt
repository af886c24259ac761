/*
 * Dagger recipes for the tournaments layer: one repository built from four external sources, and
 * four domain objects that each wrap that repository. DaggerTournamentsComponent calls these
 * methods directly, handing each domain method a newly provided repository.
 */
package com.valvorix.common.common_bl.tournaments.di

import com.valvorix.common.common_bl.tournaments.data.TopTournamentsForTransfersProviderImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentParticipantsProviderImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentSeasonsProviderImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentTopPlayersProviderImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentsRepositoryImpl
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TopTournamentsForTransfersProvider
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsProvider
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class TournamentsModule {

    /**
     * Named arguments bind each source to its constructor parameter, so reordering the parameters
     * here cannot misroute them; settingsLocalSource receives the value from getMainSettings.
     */
    @Provides
    fun provideTournamentsRepository(
        tournamentsNetworkSource: TournamentsNetworkSource,
        tagMainFeedNetworkSource: TagMainFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): TournamentsRepository = TournamentsRepositoryImpl(
        tournamentsNetworkSource = tournamentsNetworkSource,
        tagMainFeedNetworkSource = tagMainFeedNetworkSource,
        settingsLocalSource = settingsLocalSource,
        resultHandler = resultHandler,
    )

    /**
     * Each of the four domain methods takes only the repository; nothing else from the
     * dependencies reaches them directly.
     */
    @Provides
    fun provideTopTournamentsForTransfersProvider(repository: TournamentsRepository): TopTournamentsForTransfersProvider =
        TopTournamentsForTransfersProviderImpl(repository)

    /**
     * The participants interactor is implemented by TournamentParticipantsProviderImpl.
     */
    @Provides
    fun provideGetTournamentParticipantsInteractor(repository: TournamentsRepository): GetTournamentParticipantsInteractor =
        TournamentParticipantsProviderImpl(repository)

    @Provides
    fun provideTournamentSeasonsProvider(repository: TournamentsRepository): TournamentSeasonsProvider =
        TournamentSeasonsProviderImpl(repository)

    /**
     * TournamentInteractor is implemented by TournamentTopPlayersProviderImpl, so callers of
     * getTournamentInteractor get that class.
     */
    @Provides
    fun provideTournamentInteractor(repository: TournamentsRepository): TournamentInteractor =
        TournamentTopPlayersProviderImpl(repository)
}
