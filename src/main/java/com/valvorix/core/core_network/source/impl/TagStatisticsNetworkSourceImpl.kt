/*
 * Loads football rankings for seasons and per-match statistics for players through Apollo queries.
 * Ranking methods convert domain attributes to the server's ranking attributes with
 * TagStatisticsTournamentMapper, read only the first season entry of the response and map each
 * ranking back with the same mapper. The player statistics methods map through
 * TagStatisticsPersonMapper. A nullable seasonId is sent as an empty list through listOfNotNull,
 * and an empty teams list sends the teams filter as absent. A missing response node throws
 * EmptyServerDataException.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.statistics.PersonMatchStatisticsInfoModel
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayersRankingStatsModel
import com.valvorix.common.common_models.domain.statistics.StatisticsPlayerMatchModel
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamsRankingStatsModel
import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery
import com.valvorix.core.core_network.GetPlayerStatisticsQuery
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery
import com.valvorix.core.core_network.GetPlayersRankStatsQuery
import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery
import com.valvorix.core.core_network.GetTeamsRankStatsQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.MatchPlayersPositionMapper
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper
import com.valvorix.core.core_network.mapper.TagStatisticsTournamentMapper
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource

internal class TagStatisticsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagStatisticsTournamentMapper: TagStatisticsTournamentMapper,
    private val tagStatisticsPersonMapper: TagStatisticsPersonMapper,
    private val playerMatchStatsInfoMapper: MatchPlayersPositionMapper,
    private val localeMapper: LocaleMapper,
) : TagStatisticsNetworkSource {

    /**
     * Clean sheets are a goalkeepers' ranking; every other attribute ranks all players.
     */
    override suspend fun loadPlayersRankingStats(
        seasonId: String,
        limit: Int?,
        language: String,
        attributes: List<PlayerStatAttribute>,
        teams: List<String>,
    ): List<PlayersRankingStatsModel> {
        // partition puts TOTAL_CLEAN_SHEET in the first list and everything else in the second:
        // [TOTAL_GOALS, TOTAL_CLEAN_SHEET, TOTAL_ASSISTS] gives goalkeepers [TOTAL_CLEAN_SHEET]
        // and players [TOTAL_GOALS, TOTAL_ASSISTS].
        val (goalkeeperAttributes, playerAttributes) = attributes.partition { it == PlayerStatAttribute.TOTAL_CLEAN_SHEET }
        // Both attribute lists are always sent as present, even when empty, and a null limit is
        // sent as absent. Only the first season in the response is used.
        val season = apolloClient.query(
            GetPlayersRankStatsQuery(
                seasonId = listOf(seasonId),
                limit = Optional.presentIfNotNull(limit),
                attributes = Optional.present(playerAttributes.map { tagStatisticsTournamentMapper.toStatRankingAttribute(it) }),
                goalkeeperAttributes = Optional.present(goalkeeperAttributes.map { tagStatisticsTournamentMapper.toStatRankingAttribute(it) }),
                teams = if (teams.isEmpty()) Optional.absent() else Optional.present(teams),
            )
        ).execute().data?.stat?.football?.stat_season?.firstOrNull()?.seasonPlayerRankingStatFragment
            ?: throw EmptyServerDataException("GetPlayersRankStatsQuery")
        // Player rankings come first, then goalkeeper rankings; each is mapped with its own
        // attribute, and rankings the mapper returns null for are dropped.
        return (season.players.map { it.playersStatFragment } + season.goalkeepers.map { it.playersStatFragment })
            .mapNotNull { tagStatisticsTournamentMapper.mapRankingStats(it.attribute, it) }
    }

    /**
     * Each team ranking is mapped and nulls are dropped; an empty ranking list returns an empty
     * list, and only a missing path throws.
     */
    override suspend fun loadTeamRankingStats(
        seasonId: String,
        limit: Int?,
        language: String,
        attributes: List<TeamStatAttribute>,
    ): List<TeamsRankingStatsModel> =
        apolloClient.query(
            GetTeamsRankStatsQuery(
                seasonId = listOf(seasonId),
                limit = Optional.presentIfNotNull(limit),
                attributes = Optional.present(attributes.map(tagStatisticsTournamentMapper::toStatRankingTeamAttribute)),
            )
        ).execute().data?.stat?.football?.stat_season?.firstOrNull()?.rankingTeamStat
            ?.mapNotNull { tagStatisticsTournamentMapper.mapTeamRankingStats(it.seasonTeamRankingStatFragment) }
            ?: throw EmptyServerDataException("GetTeamsRankStatsQuery")

    /**
     * Requests one attribute, and a null seasonId sends an empty seasonId list. Only the first
     * ranking of the first season is mapped, read here from statSeason rather than stat_season,
     * and a null from the mapper also throws.
     */
    override suspend fun loadPlayersRankStats(
        seasonId: String?,
        language: String,
        attribute: PlayerStatAttribute,
        teams: List<String>,
    ): PlayersRankingStatsModel =
        apolloClient.query(
            GetPlayersFullRankStatsQuery(
                seasonId = listOfNotNull(seasonId),
                attributes = Optional.present(listOf(tagStatisticsTournamentMapper.toStatRankingAttribute(attribute))),
                teams = if (teams.isEmpty()) Optional.absent() else Optional.present(teams),
            )
        ).execute().data?.stat?.football?.statSeason?.firstOrNull()?.rankingPlayerStat?.firstOrNull()
            ?.let { tagStatisticsTournamentMapper.mapRankingStats(it.playersStatFragment.attribute, it.playersStatFragment) }
            ?: throw EmptyServerDataException("GetPlayersFullRankStatsQuery")

    /**
     * Per-game counterpart of loadPlayersRankStats: same arguments, result read from
     * rankingPlayerStatPerGame.
     */
    override suspend fun loadPlayersPerGameRankStats(
        seasonId: String?,
        language: String,
        attribute: PlayerStatAttribute,
        teams: List<String>,
    ): PlayersRankingStatsModel =
        apolloClient.query(
            GetPlayersPerGameRankStatsQuery(
                seasonId = listOfNotNull(seasonId),
                attributes = Optional.present(listOf(tagStatisticsTournamentMapper.toStatRankingAttribute(attribute))),
                teams = if (teams.isEmpty()) Optional.absent() else Optional.present(teams),
            )
        ).execute().data?.stat?.football?.stat_season?.firstOrNull()?.rankingPlayerStatPerGame?.firstOrNull()
            ?.let { tagStatisticsTournamentMapper.mapRankingStats(it.playersStatFragment.attribute, it.playersStatFragment) }
            ?: throw EmptyServerDataException("GetPlayersPerGameRankStatsQuery")

    /**
     * Per-game team ranking for one attribute; it takes no teams filter and maps only the first
     * ranking of the first season.
     */
    override suspend fun loadTeamsPerGameRankStats(
        seasonId: String?,
        language: String,
        attribute: TeamStatAttribute,
    ): TeamsRankingStatsModel =
        apolloClient.query(
            GetTeamsPerGameRankStatsQuery(
                seasonId = listOfNotNull(seasonId),
                attributes = Optional.present(listOf(tagStatisticsTournamentMapper.toStatRankingTeamAttribute(attribute))),
            )
        ).execute().data?.stat?.football?.stat_season?.firstOrNull()?.rankingTeamStatPerGame?.firstOrNull()
            ?.let { tagStatisticsTournamentMapper.mapTeamRankingStats(it.seasonTeamRankingStatFragment) }
            ?: throw EmptyServerDataException("GetTeamsPerGameRankStatsQuery")

    /**
     * The whole data object goes to mapSeasonMatches, with the language converted by localeMapper;
     * only missing data or a null from the mapper throws.
     */
    override suspend fun getSeasonMatchesStats(id: String, seasonId: String, language: String): List<StatisticsPlayerMatchModel> =
        apolloClient.query(GetPlayerStatisticsQuery(id = id, seasonId = seasonId, language = localeMapper.mapLanguage(language))).execute().data
            ?.let(tagStatisticsPersonMapper::mapSeasonMatches)
            ?: throw EmptyServerDataException("GetPlayerStatisticsQuery")

    /**
     * The player node is required but the last match is not: the first entry of lastMatches is
     * used, and a missing or empty list passes match as null to the mapper.
     */
    override suspend fun getLastMatchStats(id: String): PersonMatchStatisticsInfoModel {
        val player = apolloClient.query(GetPlayerLastMatchStatInfoQuery(id = id)).execute().data
            ?.stat?.football?.stat_player
            ?: throw EmptyServerDataException("GetPlayerLastMatchStatInfoQuery")
        return tagStatisticsPersonMapper.mapMatchStatInfo(
            match = player.lastMatches?.firstOrNull()?.match?.playerMatchStatInfoFragment,
            player = player.playerMatchStatInfoNameFragment,
        )
    }

    /**
     * Only the football node is required; the match and player fragments may each be null and are
     * passed to the mapper as they are.
     */
    override suspend fun getMatchStats(id: String, matchId: String): PersonMatchStatisticsInfoModel {
        val football = apolloClient.query(GetPlayerMatchStatInfoQuery(id = id, matchId = matchId)).execute().data
            ?.stat?.football
            ?: throw EmptyServerDataException("GetPlayerMatchStatInfoQuery")
        return tagStatisticsPersonMapper.mapMatchStatInfo(
            match = football.stat_match?.playerMatchStatInfoFragment,
            player = football.stat_player?.playerMatchStatInfoNameFragment,
        )
    }
}
