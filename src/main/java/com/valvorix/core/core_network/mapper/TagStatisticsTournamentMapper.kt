/*
 * Maps season ranking fragments for players and teams into app models, and converts statistic
 * names between the app's and the server's enums in both directions. Each conversion matches
 * entries by name; the reverse ones fall back to UNKNOWN__.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatModel
import com.valvorix.common.common_models.domain.statistics.PlayersRankingStatsModel
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatModel
import com.valvorix.common.common_models.domain.statistics.TeamsRankingStatsModel
import com.valvorix.core.core_network.fragment.PlayersStatFragment
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragment
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.valvorix.core.core_network.type.StatRankingTeamAttribute

/**
 * Rankings of a season: players and teams ordered by one statistic. The app's statistic names are
 * the server's; a statistic the app does not know is left out.
 */
class TagStatisticsTournamentMapper(private val commonMapper: CoreMappers) {

    fun mapRankingStats(
        statRaw: StatRankingAttribute,
        tPlayerRankingStatsFragment: PlayersStatFragment,
    ): PlayersRankingStatsModel? {
        // An unknown statistic drops the whole ranking, returning null instead of an empty list.
        val attribute = toPlayerStatAttribute(statRaw) ?: return null
        return PlayersRankingStatsModel(
            statAttribute = attribute,
            players = tPlayerRankingStatsFragment.items.mapNotNull { item ->
                val player = item.player ?: return@mapNotNull null
                val tag = player.tag?.tagPersonInfoFragment
                // The logo prefers the player's statistics picture, then the tag logo; the name
                // passes the tag title before the last name. Rank and value are taken as sent, not
                // recomputed, and item order is kept.
                PlayerStatModel(
                    tagId = tag?.id.orEmpty(),
                    tagObjectId = player.id,
                    playerLogo = tag?.statObject?.onStatPlayer?.picture?.main ?: tag?.logo?.url.toStringOrEmpty(),
                    playerName = commonMapper.pickNonEmptyText(tag?.title?.defaultValue, player.lastName),
                    teamLogo = item.team?.tag?.logo?.url.toStringOrEmpty(),
                    statValue = item.value.orEmpty(),
                    statAttribute = attribute,
                    rank = item.rank,
                )
            },
        )
    }

    fun mapTeamRankingStats(fragment: SeasonTeamRankingStatFragment): TeamsRankingStatsModel? {
        // Same rule as for players: with no same-named TeamStatAttribute entry there is no
        // ranking.
        val attribute = TeamStatAttribute.entries.find { it.name == fragment.attribute.name } ?: return null
        return TeamsRankingStatsModel(
            statAttribute = attribute,
            teams = fragment.items.mapNotNull { item ->
                val team = item.team ?: return@mapNotNull null
                val tag = team.tag?.tagTeamInfoFragment
                // Items without a team are skipped. The tag title goes before the team's own name,
                // and a missing tag leaves tagId and the logo to their orEmpty fallbacks.
                TeamStatModel(
                    tagId = tag?.id.orEmpty(),
                    tagObjectId = team.id,
                    teamLogo = tag?.logo?.url.toStringOrEmpty(),
                    teamName = commonMapper.pickNonEmptyText(tag?.title?.defaultValue, team.name),
                    statValue = item.value.orEmpty(),
                    statAttribute = attribute,
                    rank = item.rank,
                )
            },
        )
    }

    /**
     * Null when the app has no entry named like the server's.
     */
    fun toPlayerStatAttribute(attribute: StatRankingAttribute): PlayerStatAttribute? =
        PlayerStatAttribute.entries.find { it.name == attribute.name }

    /**
     * Always returns a value: an app entry with no same-named server entry is sent as UNKNOWN__.
     */
    fun toStatRankingAttribute(attribute: PlayerStatAttribute): StatRankingAttribute =
        StatRankingAttribute.entries.find { it.name == attribute.name } ?: StatRankingAttribute.UNKNOWN__

    /**
     * Same fallback for team statistics.
     */
    fun toStatRankingTeamAttribute(attribute: TeamStatAttribute): StatRankingTeamAttribute =
        StatRankingTeamAttribute.entries.find { it.name == attribute.name } ?: StatRankingTeamAttribute.UNKNOWN__
}
