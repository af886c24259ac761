/*
 * Turns the first player ranking of a match's statistics into the item list and state of a bottom
 * sheet that ranks players for one stat attribute. mapPlayerStats gets the selector title for the
 * chosen sort type and maps each player through mapPlayerItem. It then builds the list as an
 * optional sort selector followed by either the player rows or one placeholder. The selector's
 * items and its title read the same two string resources.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_models.domain.statistics.PlayerStatModel
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.BottomSheetSortSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatPlaceholder
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PlayerRankStatsMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsAttributeMapper: RankStatsAttributeMapper,
) {

    /**
     * The sheet shows no sort selector for the attributes listed here. Every other attribute gets
     * one (see mapPlayerStats).
     */
    private fun isSpecialAttribute(attribute: PlayerStatAttribute): Boolean = when (attribute) {
        PlayerStatAttribute.ACCURATE_PASSES_PCT,
        PlayerStatAttribute.TOTAL_CLEAN_SHEET,
        PlayerStatAttribute.TOTAL_SUB_ON,
        PlayerStatAttribute.TOTAL_MINS_PLAYED,
        PlayerStatAttribute.MINUTES_PLAYED_PER_GOAL,
        -> true

        else -> false
    }

    private fun mapPlayerItem(
        playerStat: PlayerStatModel?,
        index: Int,
        lastIndex: Int?,
        showRelatedLogo: Boolean,
    ): RankStatUIModel? {
        // A null entry gives no row, and the caller's mapIndexedNotNull drops it. Its position
        // still counts toward index and lastIndex.
        playerStat ?: return null

        // Only the accurate-passes percentage gets a suffix, so a value of 87 is shown as 87%.
        // Every other attribute shows statValue unchanged.
        val displayStatValue = if (playerStat.statAttribute == PlayerStatAttribute.ACCURATE_PASSES_PCT) {
            "${playerStat.statValue}%"
        } else {
            playerStat.statValue
        }

        // The first three places are shown as standalone rows, the rest form one table
        val tableOrderType = when {
            index < 3 -> TableItemOrderType.SINGLE
            // With six players, indices 0 to 2 are SINGLE, 3 is TOP, 4 is MIDDLE and 5 is BOTTOM.
            // With exactly four players, index 3 is both the first and the last row of the table,
            // so it stays SINGLE.
            index == 3 && lastIndex != null && index == lastIndex -> TableItemOrderType.SINGLE
            index == 3 -> TableItemOrderType.TOP
            // A null lastIndex never matches, so in that case the table gets no BOTTOM row.
            lastIndex != null && index == lastIndex -> TableItemOrderType.BOTTOM
            else -> TableItemOrderType.MIDDLE
        }

        // The rank is shown only for the three standalone rows. The category is fixed to a
        // football person tag, and the related logo stub follows the caller's flag.
        return RankStatUIModel(
            tagId = playerStat.tagId,
            tagObjectId = playerStat.tagObjectId,
            category = TagCategory.FOOTBALL_PERSON,
            logoImage = playerStat.playerLogo,
            relatedTeamLogo = playerStat.teamLogo,
            showRelatedLogoStub = showRelatedLogo,
            title = playerStat.playerName,
            statValue = displayStatValue,
            rank = playerStat.rank,
            showRank = index < 3,
            tableItemOrderType = tableOrderType,
        )
    }

    /**
     * The selector offers ALL and PER_GAME in that order. Their titles come from the same
     * resources that getSelectorTitle uses.
     */
    private fun buildSortSelector(title: String): BottomSheetSortSelectorUIModel =
        BottomSheetSortSelectorUIModel(
            selectorModel = SelectorUIModel(
                id = "squad_bottom_sheet_sort_selector_item_id",
                title = title,
                items = listOf(
                    SelectorItemUIModel(
                        title = resourceManager.getString(R.string.Pa),
                        type = RankStatSelectorType.ALL,
                    ),
                    SelectorItemUIModel(
                        title = resourceManager.getString(R.string.W),
                        type = RankStatSelectorType.PER_GAME,
                    ),
                )
            )
        )

    private fun getSelectorTitle(type: RankStatSelectorType): String = when (type) {
        RankStatSelectorType.ALL -> resourceManager.getString(R.string.Pa)
        RankStatSelectorType.PER_GAME -> resourceManager.getString(R.string.W)
    }

    fun mapPlayerStats(
        data: MatchStatistics,
        attribute: PlayerStatAttribute,
        type: RankStatSelectorType,
        showRelatedLogo: Boolean,
    ): RankStatsPlayersBottomSheetDialogState {
        val selectorTitle = getSelectorTitle(type)
        val items = buildList {
            // Only the first ranking block is read, and any later blocks are ignored. lastIndex
            // comes from that same list, so rows are placed against the full source size.
            val players = data.playersRankingStats
                .firstOrNull()
                ?.players
                ?.mapIndexedNotNull { index, statItem ->
                    mapPlayerItem(
                        statItem,
                        index,
                        data.playersRankingStats.firstOrNull()?.players?.lastIndex,
                        showRelatedLogo,
                    )
                }

            // When the selector is present, it is always the first item in the list.
            if (!isSpecialAttribute(attribute)) {
                add(buildSortSelector(selectorTitle))
            }

            // The placeholder covers a missing first block, a null player list, or a list whose
            // entries are all null.
            if (players.isNullOrEmpty()) {
                add(RankStatPlaceholder())
            } else {
                addAll(players)
            }
        }

        // The block title comes from the attribute mapper. isDataVisible is set to false here
        // whatever the items hold.
        return RankStatsPlayersBottomSheetDialogState(
            isDataVisible = false,
            items = items,
            statAttribute = attribute,
            rankStatsBlockTitle = rankStatsAttributeMapper.getPlayerAttributeTitle(attribute),
            selectorTitle = selectorTitle,
        )
    }
}
