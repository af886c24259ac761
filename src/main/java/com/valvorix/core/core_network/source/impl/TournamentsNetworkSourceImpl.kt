/*
 * Loads tournament lists, recommendations, participants, seasons and top tournaments for transfers
 * over GraphQL via Apollo, each method running a single query and mapping the result into domain
 * models. Language-dependent queries first turn the theme name into a query language through
 * LocaleMapper. A missing response or a missing top-level node throws EmptyServerDataException
 * named after the query. Missing inner entries are dropped or replaced with empty lists, as each
 * method shows.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.season.SeasonBrief
import com.valvorix.common.common_models.domain.statistics.StatisticsTournamentSeasonsData
import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.common.common_models.domain.tournaments.TournamentRecommendation
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery
import com.valvorix.core.core_network.GetTournamentParticipantsQuery
import com.valvorix.core.core_network.GetTournamentSeasonsWithStatQuery
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.SimpleMapper
import com.valvorix.core.core_network.mapper.TournamentParticipantsMapper
import com.valvorix.core.core_network.mapper.TournamentTransfersMapper
import com.valvorix.core.core_network.source.TournamentsNetworkSource

internal class TournamentsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tournamentsMapper: SimpleMapper,
    private val tournamentParticipantsMapper: TournamentParticipantsMapper,
    private val topTournamentsForTransfersMapper: TournamentTransfersMapper,
    private val localeMapper: LocaleMapper,
) : TournamentsNetworkSource {

    /**
     * mapNotNull drops entries whose tag or tournament fragment is null, so three server entries
     * with one lacking a tag give a two-item list. An empty list from the server returns an empty
     * list, and only a null list throws.
     */
    override suspend fun getShortTournamentListByCountryId(sportId: String, themeName: String): List<CommonTournamentModel> =
        apolloClient.query(
            GetShortTournamentListByCountryIdQuery(id = sportId, language = localeMapper.mapLanguage(themeName))
        ).execute().data?.stat?.football?.statCountry?.tournamentsShortList
            ?.mapNotNull { it.tag?.tagTournamentInfoFragment?.let(tournamentsMapper::mapTournament) }
            ?: throw EmptyServerDataException("GetShortTournamentListByCountryIdQuery")

    override suspend fun getRecommendedTournaments(themeName: String): TournamentRecommendation {
        // Only a missing recommendationList throws; each of its three sublists that is null
        // becomes an empty list below, so a response holding just tournaments yields two empty
        // international lists.
        val recommendations = apolloClient.query(
            GetTournamentsRecommendationsQuery(language = localeMapper.mapLanguage(themeName))
        ).execute().data?.tagQueries?.recommendationList
            ?: throw EmptyServerDataException("GetTournamentsRecommendationsQuery")
        // Every entry of the three sublists is mapped the same way; unlike the short list above,
        // no entry is skipped, because the fragment is read without a null check.
        return TournamentRecommendation(
            topTournaments = recommendations.tournaments.orEmpty().map { tournamentsMapper.mapTournament(it.tagTournamentInfoFragment) },
            internationalClubTournaments = recommendations.internationalClubTournaments.orEmpty().map { tournamentsMapper.mapTournament(it.tagTournamentInfoFragment) },
            internationalTeamsTournaments = recommendations.internationalTeamsTournaments.orEmpty().map { tournamentsMapper.mapTournament(it.tagTournamentInfoFragment) },
        )
    }

    /**
     * The whole stat_tournament node goes to the participants mapper, which chooses what to read
     * from it.
     */
    override suspend fun getTournamentParticipants(id: String, theme: String): TournamentParticipantsData =
        apolloClient.query(GetTournamentParticipantsQuery(id = id)).execute().data
            ?.stat?.football?.stat_tournament
            ?.let(tournamentParticipantsMapper::mapTournamentParticipants)
            ?: throw EmptyServerDataException("GetTournamentParticipantsQuery")

    override suspend fun loadTournamentSeasonsWithStat(tournamentId: String, theme: String): StatisticsTournamentSeasonsData {
        val tournament = apolloClient.query(GetTournamentSeasonsWithStatQuery(queryId = tournamentId)).execute().data
            ?.stat?.football?.statTournament
            ?: throw EmptyServerDataException("GetTournamentSeasonsWithStatQuery")
        // A null currentSeason stays null, while each entry of seasonsWithStat becomes a
        // SeasonBrief whose name is the season's shortName; both use the same id-and-shortName
        // conversion.
        return StatisticsTournamentSeasonsData(
            currentSeason = tournament.currentSeason?.let { SeasonBrief(id = it.id, name = it.shortName) },
            seasons = tournament.seasonsWithStat.map { SeasonBrief(id = it.id, name = it.shortName) },
        )
    }

    /**
     * The query takes no arguments; stat_topLeagues is passed whole to TournamentTransfersMapper.
     */
    override suspend fun getTopTournamentsForTransfers(theme: String): List<TournamentIncludeTransferWindowsModel> =
        apolloClient.query(GetTransfersWidgetTopTournamentsQuery()).execute().data
            ?.stat?.football?.stat_topLeagues
            ?.let(topTournamentsForTransfersMapper::mapTournaments)
            ?: throw EmptyServerDataException("GetTransfersWidgetTopTournamentsQuery")
}
