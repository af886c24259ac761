/*
 * Turns the first team ranking of TeamStatsData into the items and state of a bottom sheet that
 * ranks teams for one stat attribute. mapTeamStats gets the selector title for the chosen sort
 * type and maps the teams through mapTeamItem. It then builds the list as an optional sort
 * selector followed by either the team rows or one placeholder. The selector's items and its title
 * share the same two string resources.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.statistics.TeamStatModel
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatsData
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.BottomSheetSortSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatPlaceholder
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TeamRankStatsMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsAttributeMapper: RankStatsAttributeMapper,
) {

    /**
     * Clean sheets are the only team attribute shown without the sort selector.
     */
    private fun isCleanSheetAttribute(attribute: TeamStatAttribute): Boolean =
        attribute == TeamStatAttribute.TOTAL_CLEAN_SHEET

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
                ),
            ),
        )

    private fun getSelectorTitle(type: RankStatSelectorType): String = when (type) {
        RankStatSelectorType.ALL -> resourceManager.getString(R.string.Pa)
        RankStatSelectorType.PER_GAME -> resourceManager.getString(R.string.W)
    }

    /**
     * A null entry gives no row, but its position still counts toward index and lastIndex.
     */
    private fun mapTeamItem(teamStat: TeamStatModel?, index: Int, lastIndex: Int?): RankStatUIModel? {
        teamStat ?: return null

        // The first three places are shown as standalone rows, the rest form one table
        val tableOrderType = when {
            index < 3 -> TableItemOrderType.SINGLE
            // With four teams, indices 0 to 2 are SINGLE and index 3, also the last, stays SINGLE.
            // With five teams, index 3 is TOP and index 4 is BOTTOM. Longer lists fill the middle
            // with MIDDLE rows.
            index == 3 && lastIndex != null && index == lastIndex -> TableItemOrderType.SINGLE
            index == 3 -> TableItemOrderType.TOP
            lastIndex != null && index == lastIndex -> TableItemOrderType.BOTTOM
            else -> TableItemOrderType.MIDDLE
        }

        // Team rows never show a related-logo stub. statValue is passed through without percent
        // formatting, and the rank is shown only for the top three.
        return RankStatUIModel(
            tagId = teamStat.tagId,
            tagObjectId = teamStat.tagObjectId,
            category = TagCategory.FOOTBALL_TEAM,
            logoImage = teamStat.teamLogo,
            showRelatedLogoStub = false,
            title = teamStat.teamName,
            statValue = teamStat.statValue,
            rank = teamStat.rank,
            showRank = index < 3,
            tableItemOrderType = tableOrderType,
        )
    }

    fun mapTeamStats(
        data: TeamStatsData,
        attribute: TeamStatAttribute,
        type: RankStatSelectorType,
    ): RankStatsTeamBottomSheetDialogState {
        val selectorTitle = getSelectorTitle(type)
        val items = buildList {
            // Only the first ranking block is read, and lastIndex is taken from that same team
            // list.
            val teams = data.teamsRankingStats
                .firstOrNull()
                ?.teams
                ?.mapIndexedNotNull { index, teamStat ->
                    mapTeamItem(teamStat, index, data.teamsRankingStats.firstOrNull()?.teams?.lastIndex)
                }

            // When the selector is present, it is always the first item in the list.
            if (!isCleanSheetAttribute(attribute)) {
                add(buildSortSelector(selectorTitle))
            }

            // The placeholder covers a missing first block, a null team list, or a list whose
            // entries are all null.
            if (teams.isNullOrEmpty()) {
                add(RankStatPlaceholder())
            } else {
                addAll(teams)
            }
        }

        // The block title comes from the attribute mapper. isDataVisible is set to false here
        // regardless of content.
        return RankStatsTeamBottomSheetDialogState(
            isDataVisible = false,
            items = items,
            statAttribute = attribute,
            rankStatsBlockTitle = rankStatsAttributeMapper.getTeamAttributeTitle(attribute),
            selectorTitle = selectorTitle,
        )
    }
}
