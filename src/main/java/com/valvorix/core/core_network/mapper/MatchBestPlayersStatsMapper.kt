/*
 * Builds the best-players comparison of a match from the server's three stat groups: last 5
 * matches, last 10 matches and the season. mapBestPlayersStats runs mapItem over every entry of
 * each group. mapItem turns an entry into a home and away player pair through toPlayer, and toTeam
 * fills the two team headers. The season group decides whether any model exists at all. When none
 * of its entries maps, the whole result is null, even if the last-5 or last-10 groups hold data.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchBestPlayer
import com.valvorix.common.common_models.domain.match_new.MatchBestPlayersStatsItemModel
import com.valvorix.common.common_models.domain.match_new.MatchBestPlayersStatsModel
import com.valvorix.common.common_models.domain.match_new.MatchBestPlayersStatsType
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.core.core_network.fragment.MatchBestPlayersFragment
import com.valvorix.core.core_network.fragment.MatchBestPlayersStatFragment
import com.valvorix.core.core_network.fragment.MatchTeamLiteFragment
import com.valvorix.core.core_network.fragment.StatPlayerFragment

/**
 * Each team's best player per figure, over the last 5 and 10 matches and the season. A figure the
 * app does not know, or without both players, is left out.
 */
class MatchBestPlayersStatsMapper(
    private val commonMapper: CoreMappers
) {

    fun mapBestPlayersStats(
        bestPlayersStatFragment: MatchBestPlayersStatFragment?,
        home: MatchTeamLiteFragment?,
        away: MatchTeamLiteFragment?,
    ): MatchBestPlayersStatsModel? {
        val stats = bestPlayersStatFragment ?: return null
        val season = stats.lastSeasonsGroup.mapNotNull { mapItem(it.matchBestPlayersFragment) }
        if (season.isEmpty()) return null
        // A missing home or away team returns null from inside this constructor call. An empty
        // last-5 or last-10 list becomes null rather than an empty list.
        return MatchBestPlayersStatsModel(
            homeTeam = toTeam(home ?: return null),
            awayTeam = toTeam(away ?: return null),
            last5MatchesStats = stats.last5Matches.mapNotNull { mapItem(it.matchBestPlayersFragment) }.ifEmpty { null },
            last10MatchesStats = stats.last10Matches.mapNotNull { mapItem(it.matchBestPlayersFragment) }.ifEmpty { null },
            lastSeasonStats = season,
        )
    }

    private fun mapItem(item: MatchBestPlayersFragment): MatchBestPlayersStatsItemModel? {
        val homePlayer = item.homePlayer?.statPlayerFragment ?: return null
        val awayPlayer = item.awayPlayer?.statPlayerFragment ?: return null
        // The type must equal an enum entry's name apart from case. A type with no such entry
        // drops the item, even when both players and their values are present.
        return MatchBestPlayersStatsItemModel(
            homePlayer = toPlayer(homePlayer),
            awayPlayer = toPlayer(awayPlayer),
            homePlayerValue = item.homePlayerValue,
            awayPlayerValue = item.awayPlayerValue,
            type = MatchBestPlayersStatsType.entries.find { it.name.equals(item.type, ignoreCase = true) } ?: return null,
        )
    }

    /**
     * The tag id wins over the stat id whenever a tag exists. For the name, the tag title is
     * offered to pickNonEmptyText first and the plain name second.
     */
    private fun toPlayer(player: StatPlayerFragment) = MatchBestPlayer(
        id = player.tag?.id ?: player.id,
        name = commonMapper.pickNonEmptyText(player.tag?.tagPersonInfoFragment?.title?.defaultValue, player.name),
        imageUrl = player.avatar.main.orEmpty(),
    )

    /**
     * The team name is chosen by pickPersonName from the team tag's info and the plain name. A
     * missing logo becomes an empty string.
     */
    private fun toTeam(team: MatchTeamLiteFragment) = MatchTeam(
        id = team.id,
        name = commonMapper.pickPersonName(team.tag?.tagTeamInfoFragment, team.name),
        logo = team.logo?.main.orEmpty(),
    )
}
