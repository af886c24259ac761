/*
 * Builds the compact rank-stats widgets: one block of top players or top teams per stat attribute,
 * with each block's rows laid out as one table. buildPlayerBlocks and buildTeamBlocks turn each
 * input ranking into a block. They use mapPlayerItem or mapTeamItem to pick each row's table
 * position, and give a bottom-rounded background only to the block at the input's last position.
 * buildTeamStatsSection wraps the player blocks from a match's statistics in a titled widget.
 * Empty results come back as null rather than as empty lists.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_models.domain.statistics.PlayerStatModel
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayersRankingStatsModel
import com.valvorix.common.common_models.domain.statistics.TeamStatModel
import com.valvorix.common.common_models.domain.statistics.TeamsRankingStatsModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatRow
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TeamRankStatItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopTeamsRankStatsUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class RankStatsMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsAttributeMapper: RankStatsAttributeMapper = RankStatsAttributeMapper(resourceManager),
) {

    private companion object {
        /**
         * A player block with fewer mapped rows than this is dropped.
         */
        private const val MIN_ROWS = 2
    }

    private fun mapPlayerItem(
        playerStat: PlayerStatModel?,
        index: Int,
        lastIndex: Int,
        showFullStatsButton: Boolean,
        usePlayerLogo: Boolean,
    ): PlayerRankStatRow? {
        playerStat ?: return null

        // The first row shows the player's logo, and so does every row when usePlayerLogo is set.
        // Other rows show the team logo. The team logo is kept as the stub image in every case.
        val logo = if (index != 0 && !usePlayerLogo) {
            playerStat.teamLogo
        } else {
            playerStat.playerLogo
        }

        // Only the accurate-passes percentage gets a suffix, so a value of 87 becomes 87%.
        val displayStatValue = if (playerStat.statAttribute == PlayerStatAttribute.ACCURATE_PASSES_PCT) {
            "${playerStat.statValue}%"
        } else {
            playerStat.statValue
        }

        // The first row is TOP. The last row is BOTTOM only when no full-stats button follows the
        // block; with the button it stays MIDDLE. Three rows give TOP, MIDDLE, BOTTOM without the
        // button and TOP, MIDDLE, MIDDLE with it. A lone row without the button is SINGLE.
        val tableOrderType = when {
            (index == lastIndex && index == 0 && !showFullStatsButton) -> TableItemOrderType.SINGLE
            (index == lastIndex && !showFullStatsButton) -> TableItemOrderType.BOTTOM
            (index == 0) -> TableItemOrderType.TOP
            else -> TableItemOrderType.MIDDLE
        }

        return PlayerRankStatRow(
            tagId = playerStat.tagId,
            tagObjectId = playerStat.tagObjectId,
            logoImage = logo,
            title = playerStat.playerName,
            stubLogoImage = playerStat.teamLogo,
            statValue = displayStatValue,
            itemType = tableOrderType,
        )
    }

    private fun mapTeamItem(
        teamStat: TeamStatModel?,
        index: Int,
        lastIndex: Int,
        showFullStatsButton: Boolean,
    ): TeamRankStatItemUIModel? {
        teamStat ?: return null

        // The same position rules as in mapPlayerItem apply to team rows, including the full-stats
        // button keeping the last row open.
        val tableOrderType = when {
            (index == lastIndex && index == 0 && !showFullStatsButton) -> TableItemOrderType.SINGLE
            (index == lastIndex && !showFullStatsButton) -> TableItemOrderType.BOTTOM
            (index == 0) -> TableItemOrderType.TOP
            else -> TableItemOrderType.MIDDLE
        }

        return TeamRankStatItemUIModel(
            tagId = teamStat.tagId,
            tagObjectId = teamStat.tagObjectId,
            teamName = teamStat.teamName,
            teamLogo = teamStat.teamLogo,
            statValue = teamStat.statValue,
            itemOrderType = tableOrderType,
        )
    }

    fun buildPlayerBlocks(
        list: List<PlayersRankingStatsModel>,
        showFullStatsButton: Boolean = true,
        showTeamLogo: Boolean = false,
        usePlayerLogo: Boolean = false,
    ): List<TopPlayersRankStatsUIModel>? {
        // A block is kept only when at least MIN_ROWS rows survive mapping. For example, a
        // two-player list with one null entry gives one row, so the block is dropped. If no block
        // survives, takeIf turns the empty list into null.
        return list
            .mapIndexedNotNull { index, item ->
                val rows = item.players.mapIndexedNotNull { playerIndex, player ->
                    mapPlayerItem(player, playerIndex, item.players.lastIndex, showFullStatsButton, usePlayerLogo)
                }
                if (rows.size >= MIN_ROWS) {
                    val title = rankStatsAttributeMapper.getPlayerAttributeTitle(item.statAttribute) ?: ""
                    // The background is chosen by the block's index in the input list, so only the
                    // final input block can be bottom-rounded.
                    val type = if (index == list.lastIndex) {
                        BackgroundMainType.BOTTOM_ROUNDED
                    } else {
                        BackgroundMainType.FLAT
                    }
                    TopPlayersRankStatsUIModel(
                        statAttributeTitle = title,
                        statAttribute = item.statAttribute,
                        players = rows,
                        showTeamLogo = showTeamLogo,
                        showFullStatsButton = showFullStatsButton,
                        backgroundMainType = type,
                    )
                } else {
                    null
                }
            }
            .takeIf(List<TopPlayersRankStatsUIModel?>::isNotEmpty)
    }

    fun buildTeamBlocks(
        list: List<TeamsRankingStatsModel>,
        showFullStatsButton: Boolean = true,
    ): List<TopTeamsRankStatsUIModel>? {
        // No row minimum applies to team blocks. An empty input list still yields null through
        // takeIf.
        return list
            .mapIndexed { index, item ->
                val teams = item.teams.mapIndexedNotNull { teamIndex, team ->
                    mapTeamItem(team, teamIndex, item.teams.lastIndex, showFullStatsButton)
                }
                // A single block without teams hides the whole section
                if (teams.isEmpty()) {
                    // mapIndexed is inline, so this return exits buildTeamBlocks itself with null
                    // instead of just skipping this block.
                    return null
                }
                val title = rankStatsAttributeMapper.getTeamAttributeTitle(item.statAttribute) ?: ""
                val type = if (index == list.lastIndex) {
                    BackgroundMainType.BOTTOM_ROUNDED
                } else {
                    BackgroundMainType.FLAT
                }
                TopTeamsRankStatsUIModel(
                    statAttributeTitle = title,
                    statAttribute = item.statAttribute,
                    teams = teams,
                    showFullStatsButton = showFullStatsButton,
                    backgroundMainType = type,
                )
            }
            .takeIf(List<TopTeamsRankStatsUIModel?>::isNotEmpty)
    }

    fun buildTeamStatsSection(
        data: MatchStatistics?,
        usePlayerLogo: Boolean,
    ): RankStatsWidgetUIModel? {
        // Null data gives null. Player blocks are built without a full-stats button, so each
        // block's last row is BOTTOM, and team logos stay off by default.
        val items = data?.let {
            buildPlayerBlocks(it.statistics, false, usePlayerLogo = usePlayerLogo)
        }
        // The widget exists only when at least one block met the row minimum. Its title and
        // subtitle come from string resources.
        return items?.let { stats ->
            RankStatsWidgetUIModel(
                title = resourceManager.getString(R.string.k0),
                subtitle = resourceManager.getString(R.string.B3),
                rankingStats = stats,
            )
        }
    }
}
