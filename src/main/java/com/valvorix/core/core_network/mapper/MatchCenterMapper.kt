/*
 * Turns GraphQL match-center responses into lists of tournaments with their matches:
 * mapMatchCenter handles the live summary and mapCountry handles one country's closest matches.
 * Each tournament goes through a private builder (mapRound or mapMatchGroup). The builder keeps
 * only matches whose home and away team names are both non-empty, converts each one with
 * MatchFragmentMapper.toMatchInfo, and returns null when nothing is left. The public methods then
 * drop those nulls, so a tournament with no usable match never appears. Both builders share
 * mapMatchInfo for the tournament header, and the class holds no state beyond its three injected
 * mappers.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TournamentModel
import com.valvorix.core.core_network.GetMatchesByCountryQuery
import com.valvorix.core.core_network.fragment.LiveMatchesSummary
import com.valvorix.core.core_network.fragment.MatchLiteTeaserDataFragment
import com.valvorix.core.core_network.fragment.MatchTournamentFragment
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.core.core_network.models.match_center.MatchCenterDataByCountry
import com.valvorix.core.core_network.models.match_center.TournamentMatchesModel

class MatchCenterMapper(
    private val teaserMatchesMapper: MatchFragmentMapper,
    private val commonMapper: CoreMappers,
    private val matchHelperMapper: MatchHelperMapper
) {

    /**
     * Builds one tournament group for the country listing; despite its name, the country parameter
     * holds the tournament fragment.
     */
    private fun mapMatchGroup(
        country: MatchTournamentFragment,
        matches: List<MatchLiteTeaserDataFragment>
    ): TournamentMatchesModel? {
        // A match is skipped when either side has a null team, a null fragment or an empty name;
        // for example, home "A" with away "" is dropped.
        val matchesModels = matches.mapNotNull { match ->
            val hasTeams =
                !match.home?.matchTeamLiteDataFragment?.name.isNullOrEmpty() &&
                    !match.away?.matchTeamLiteDataFragment?.name.isNullOrEmpty()
            if (hasTeams) {
                teaserMatchesMapper.toMatchInfo(match)
            } else {
                null
            }
        }

        // Returning null here, rather than a group with no matches, is what lets mapCountry filter
        // empty tournaments out.
        if (matchesModels.isEmpty()) return null

        return TournamentMatchesModel(
            tournamentModel = mapMatchInfo(country),
            matches = matchesModels
        )
    }

    /**
     * tagId and countryIcon become "" when absent, and the logo is chosen by
     * commonMapper.pickNonEmptyText from the tag logo URL (used only when it is a String) and the
     * tournament's own logo.
     */
    private fun mapMatchInfo(
        tournament: MatchTournamentFragment
    ): TournamentModel {
        return TournamentModel(
            id = tournament.id,
            tagId = tournament.tag?.id ?: "",
            countryIcon = tournament.country?.picture?.main ?: "",
            tournamentName = tournament.name,
            tournamentLogo = commonMapper.pickNonEmptyText(tournament.tag?.logo?.url as? String, tournament.logo.main),
        )
    }

    /**
     * Applies the same team-name check as mapMatchGroup, with an extra live-only filter for the
     * live summary.
     */
    private fun mapRound(
        tournamentMatches: LiveMatchesSummary.TournamentWithMatches,
        onlyLive: Boolean
    ): TournamentMatchesModel? {
        val matchesModels = tournamentMatches.matches.mapNotNull { match ->
            val matchData = match.matchLiteTeaserDataFragment
            val matchState = matchHelperMapper.toMatchState(matchData.matchStatus)
            // With onlyLive false every match passes this step; with it true, statuses live,
            // finished and live leave two candidates for the team-name check.
            val shouldMap = if (onlyLive) matchState == MatchState.MATCH_LIVE else true
            if (shouldMap) {
                if (
                    !matchData.home?.matchTeamLiteDataFragment?.name.isNullOrEmpty() &&
                    !matchData.away?.matchTeamLiteDataFragment?.name.isNullOrEmpty()
                ) {
                    teaserMatchesMapper.toMatchInfo(matchData)
                } else {
                    null
                }
            } else {
                null
            }
        }

        // With onlyLive set, a tournament that has no live match ends here as null and disappears
        // from the result.
        if (matchesModels.isEmpty()) return null

        return TournamentMatchesModel(
            tournamentModel = mapMatchInfo(tournamentMatches.tournament.matchTournamentFragment),
            matches = matchesModels
        )
    }

    /**
     * The country code becomes countryId, and each closestMatch entry is unwrapped to plain
     * fragments before grouping; groups that come back null are filtered out.
     */
    fun mapCountry(country: GetMatchesByCountryQuery.Stat_country): MatchCenterDataByCountry {
        return MatchCenterDataByCountry(
            countryName = country.name,
            countryId = country.code,
            flag = country.picture.main,
            tournamentsWithMatches = country.closestMatch.map { entity ->
                mapMatchGroup(
                    country = entity.tournament.matchTournamentFragment,
                    matches = entity.matches.map { match ->
                        match.matchLiteTeaserDataFragment
                    }
                )
            }.filterNotNull()
        )
    }

    /**
     * Returns null only when liveMatches is null. liveMatchesCount is copied from the summary as
     * is, so it can differ from the number of matches kept after filtering.
     */
    fun mapMatchCenter(
        liveMatches: LiveMatchesSummary?,
        onlyLive: Boolean
    ): MatchCenterData? {
        return liveMatches?.run {
            MatchCenterData(
                liveMatchesCount = liveMatchesCount,
                tournamentsWithMatches = tournaments.mapNotNull { tournament ->
                    mapRound(tournament, onlyLive)
                }
            )
        }
    }
}
