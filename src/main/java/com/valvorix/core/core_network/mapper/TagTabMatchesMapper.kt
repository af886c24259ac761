/*
 * Converts between the match-tab intents, the GraphQL queries and the domain models.
 * toTeamMatchesQuery and toTournamentMatchesQuery build query objects from intents, turning domain
 * enums and the round filter into Apollo Optional arguments, where a null becomes an absent
 * argument. mapTagMatches and mapTeamMatches turn the returned seasons into TagMatchesData and
 * hand each match to teaserMatchesMapper. toMatchFilterData and toTournamentStatistics build
 * filter options from the stat team and stat tournament. commonMapper supplies the tournament
 * competition format throughout.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match.MatchFilterData
import com.valvorix.common.common_models.domain.match.TeamSeasonContainerModel
import com.valvorix.common.common_models.domain.match.MatchItem
import com.valvorix.common.common_models.domain.match.Tournament
import com.valvorix.common.common_models.domain.match.TournamentRoundModel
import com.valvorix.common.common_models.domain.match.TournamentSeasonModel
import com.valvorix.common.common_models.domain.match.TournamentStatistics
import com.valvorix.common.common_models.domain.match.TournamentTourModel
import com.valvorix.common.common_models.domain.tournaments.participants.TournamentParticipantModel
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery
import com.valvorix.core.core_network.IdentifiedData
import com.valvorix.core.core_network.models.GetMatchesIntent.MatchStatus
import com.valvorix.core.core_network.models.RoundFilter
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.core.core_network.models.TagMatchesSeason
import com.valvorix.core.core_network.models.TeamMatchesIntent
import com.valvorix.core.core_network.models.TournamentMatchesIntent
import com.valvorix.core.core_network.type.StatMatchListSort
import com.valvorix.core.core_network.type.StatMatchStatusSort
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.StatTournamentRoundInput

class TagTabMatchesMapper(
    private val teaserMatchesMapper: MatchFragmentMapper,
    private val commonMapper: CoreMappers,
) {

    /**
     * A season container is the default one when its name equals the home tournament's nearest
     * season. If names repeat, several containers can be default.
     */
    fun toMatchFilterData(statTeam: IdentifiedData.Stat_team): MatchFilterData {

        // Null when the home tournament or its nearest season is missing. The comparison below
        // then runs against null.
        val nearestSeasonName = statTeam.homeTournament?.nearestSeason?.shortName

        // Each fixture becomes one container and each of its seasons one MatchItem, in the order
        // the server returned them.
        val teamSeasons = statTeam.teamSeasonsFixtures.map { fixture ->
            TeamSeasonContainerModel(
                name = fixture.name,
                isDefault = nearestSeasonName == fixture.name,
                seasons = fixture.seasons.map { season ->
                    MatchItem(
                        tournamentId = season.tournament.id,
                        tournamentSeasonId = season.id,
                        startDate = season.startDate,
                        endDate = season.endDate,
                    )
                },
            )
        }

        // Tournaments from every container are flattened into one list. distinct() keeps the
        // first occurrence of each. The name falls back to the raw tournament name when the tag
        // has no default title.
        val tournaments = statTeam.teamSeasonsFixtures.flatMap { it.seasons }.map { season ->
            Tournament(
                id = season.tournament.id,
                name = season.tournament.tag?.title?.defaultValue ?: season.tournament.name,
            )
        }.distinct()

        return MatchFilterData(teamSeasons = teamSeasons, tournaments = tournaments)
    }

    /**
     * Only result is optional: a null result is sent as an absent argument, not as an explicit
     * null. seasonsIds and teamId are passed as they are.
     */
    fun toTeamMatchesQuery(intent: TeamMatchesIntent) = GetTeamMatchesBySeasonsIdQuery(
        ids = intent.seasonsIds,
        idTeam = intent.teamId,
        result = Optional.presentIfNotNull(intent.result?.toStatResult()),
    )

    /**
     * Null seasons are skipped. tournamentName uses only the tag's default title and becomes empty
     * without it, unlike toMatchFilterData, which falls back to the raw tournament name. hasMore
     * is fixed at false, and toTeamMatchesQuery sends no page size or page number.
     */
    fun mapTagMatches(stats: List<GetTeamMatchesBySeasonsIdQuery.Stat_season?>): TagMatchesData {
        return TagMatchesData(
            seasons = stats.filterNotNull().map { s ->
                val tournament = s.tournament
                // A null matches list becomes empty. Null entries, and matches that toMatch turns
                // into null, are dropped.
                TagMatchesSeason(
                    seasonId = s.id,
                    startDate = s.startDate,
                    endDate = s.endDate,
                    tournamentId = tournament.id,
                    tournamentName = tournament.tag?.title?.defaultValue.orEmpty(),
                    tournamentCompetitionFormat = commonMapper.mapTournamentCompetitionFormat(tournament.competitionFormat),
                    matches = s.matches?.mapNotNull { match ->
                        with(teaserMatchesMapper) { match?.matchShortDataFragment.toMatch() }
                    }.orEmpty(),
                )
            },
            hasMore = false,

        )
    }

    /**
     * Both sort arguments come from the same status. FUTURE gives NEXT with ASC and PAST gives
     * PREV with DESC, so either way the list starts from the match nearest now. A null or empty
     * teamId is left absent. currentPage is passed as pageNumber unchanged.
     */
    fun toTournamentMatchesQuery(intent: TournamentMatchesIntent) = GetMatchesBySeasonsIdPagedQuery(
        ids = listOf(intent.seasonId),
        teamId = Optional.presentIfNotNull(intent.teamId.takeIf { !it.isNullOrEmpty() }),
        status = intent.matchStatus.toStatMatchStatusSort(),
        limit = intent.pageSize,
        pageNumber = intent.currentPage,
        sort = intent.matchStatus.toStatMatchListSort(),
        round = Optional.presentIfNotNull(intent.roundFilter.mapRoundFilter()),
        roundId = Optional.presentIfNotNull(intent.roundFilter.roundId),
    )

    /**
     * Only the first season is read; toTournamentMatchesQuery asks for a single season id, so any
     * later entries are ignored. An empty list or a null first entry still yields one season, with
     * empty ids, dates and names, a format mapped from null, and no matches.
     */
    fun mapTeamMatches(stats: List<GetMatchesBySeasonsIdPagedQuery.Stat_season?>): TagMatchesData {
        return stats.firstOrNull().let { s ->
            val pageListMatches = s?.pageListMatches
            // hasMore follows the page info's hasNextPage. A missing page list or page info reads
            // as false.
            TagMatchesData(
                seasons = listOf(
                    element = TagMatchesSeason(
                        seasonId = s?.id.orEmpty(),
                        startDate = s?.startDate.orEmpty(),
                        endDate = s?.endDate.orEmpty(),
                        tournamentId = s?.tournament?.id.orEmpty(),
                        tournamentName = s?.tournament?.name.orEmpty(),
                        tournamentCompetitionFormat = commonMapper.mapTournamentCompetitionFormat(s?.tournament?.competitionFormat),
                        matches = pageListMatches?.list?.mapNotNull { match ->
                            with(teaserMatchesMapper) { match?.matchShortDataFragment.toMatch() }
                        }.orEmpty(),
                    ),
                ),
                hasMore = pageListMatches?.pageInfo?.hasNextPage ?: false,
            )
        }
    }

    /**
     * A null fixtures list and null entries are dropped. Each remaining season carries its rounds
     * with their tours, and its participants, whose names are the tag's default title or an empty
     * string.
     */
    fun toTournamentStatistics(statTournament: GetTournamentMatchesTabFiltersDataQuery.Stat_tournament): TournamentStatistics = TournamentStatistics(
        format = commonMapper.mapTournamentCompetitionFormat(statTournament.competitionFormat),
        seasons = statTournament.seasonsFixtures.orEmpty().filterNotNull().map { s ->
            TournamentSeasonModel(
                id = s.id,
                shortName = s.shortName,
                year = s.year,
                rounds = s.mapSeasonRounds(),
                startDate = s.startDate,
                endDate = s.endDate,
                participants = s.participants.map { p ->
                    TournamentParticipantModel(
                        id = p.id,
                        name = p.tag?.title?.defaultValue.orEmpty(),
                    )
                },
            )
        },
    )

    /**
     * Produces a round input only when number is set: number 3 gives numbers [3], while a null
     * number gives null, so the round argument is left absent. roundId is sent as its own
     * argument, so both can be present at once.
     */
    private fun RoundFilter.mapRoundFilter(): StatTournamentRoundInput? = listOfNotNull(this.number?.toInt())
        .takeIf { it.isNotEmpty() }
        ?.let { StatTournamentRoundInput(numbers = Optional.presentIfNotNull(it)) }

    /**
     * Rounds and their tours keep the server's order; only ids, names and tour numbers are carried
     * over.
     */
    private fun GetTournamentMatchesTabFiltersDataQuery.SeasonsFixture.mapSeasonRounds() =
        this.rounds.map { tournamentRound ->
            TournamentRoundModel(
                id = tournamentRound.id,
                name = tournamentRound.name,
                tours = tournamentRound.tours.map { tournamentTour ->
                    TournamentTourModel(
                        name = tournamentTour.name,
                        number = tournamentTour.number,
                    )
                },
            )
        }

    /**
     * This when has no else, so adding a MatchStatus value stops this and toStatMatchListSort from
     * compiling until the new value is mapped.
     */
    private fun MatchStatus.toStatMatchStatusSort(): StatMatchStatusSort = when (this) {
        MatchStatus.FUTURE -> StatMatchStatusSort.NEXT
        MatchStatus.PAST -> StatMatchStatusSort.PREV
    }

    private fun MatchStatus.toStatMatchListSort(): StatMatchListSort = when (this) {
        MatchStatus.FUTURE -> StatMatchListSort.ASC
        MatchStatus.PAST -> StatMatchListSort.DESC
    }

    /**
     * Maps one to one, and like the status mappers it has no else, so a new MatchResultState value
     * must be mapped here too.
     */
    private fun MatchResultState.toStatResult() = when (this) {
        MatchResultState.WIN -> StatResult.WIN
        MatchResultState.LOSE -> StatResult.LOSE
        MatchResultState.DRAW -> StatResult.DRAW
    }
}
