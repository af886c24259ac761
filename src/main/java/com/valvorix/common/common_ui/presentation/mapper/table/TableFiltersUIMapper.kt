/*
 * Builds the row lists and filter dropdown models for a standings screen from a TableStage.
 * getTableItems chooses one of four builders from the stage type and the current selection.
 * Table-style lists run as header, team rows with the chosen team flagged, an optional legends
 * row, then a footer, while playoff rounds are delegated to PlayoffDuelMapper. The filter methods
 * return TableFiltersUIModel values whose id embeds the selected value and whose selectedItem is
 * matched against option names. Group selection is compared with the localized all-groups string,
 * so the same resource must be used when filters are built and when the choice is read back.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStagesModel
import com.valvorix.common.common_models.domain.season.SeasonBrief
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_models.domain.table.TableFooterItem
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableGroupName
import com.valvorix.common.common_models.domain.table.TableHeaderItem
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.table.TableLegendItem
import com.valvorix.common.common_models.domain.table.TableLegendsItem
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableStage
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterOption
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TableFiltersUIMapper(
    private val resourceManager: ResourceManager,
    private val playoffDuelsUIMapper: PlayoffDuelMapper,
) {
    /**
     * A null stage gives an empty list. A GROUP stage with no selection, or with the all-groups
     * label selected, shows every group; any other name shows only that group, e.g. "A" goes to
     * buildGroupItemsByName with "A". PLAYOFF ignores teamId and tableCategory, and every other
     * stage type renders the regular table with the category defaulting to ALL.
     */
    fun getTableItems(
        stage: TableStage?,
        teamId: String?,
        tableCategory: TableCategory?,
        selectedGroupName: String?,
        selectedStageId: String?,
        expandedPlayoffDuelsIds: List<Any>,
    ): List<Any> {
        if (stage == null) return listOf()
        return when {
            stage.stageType == TableStageType.GROUP &&
                (
                    selectedGroupName == resourceManager.getString(R.string.table_filter_all_groups) ||
                        selectedGroupName.isNullOrEmpty()
                    ) -> buildGroupItems(
                group = stage.groups,
                teamId = teamId,
                legends = stage.legends,
                rankChanges = stage.rankChanges,
            )

            stage.stageType == TableStageType.GROUP -> buildGroupItemsByName(
                group = stage.groups,
                teamId = teamId,
                groupName = selectedGroupName.orEmpty(),
                legends = stage.legends,
                rankChanges = stage.rankChanges
            )

            // Expanded duel ids arrive as Any, and buildPlayoffItems later compares them by their
            // toString() value.
            stage.stageType == TableStageType.PLAYOFF -> buildPlayoffItems(
                rounds = stage.playoffRounds.orEmpty(),
                selectedRoundId = selectedStageId.orEmpty(),
                expandedDuelIds = expandedPlayoffDuelsIds.toSet(),
            )

            else -> buildRegularItems(
                stage = stage,
                teamId = teamId,
                tableCategory = tableCategory ?: TableCategory.ALL,
            )
        }
    }

    /**
     * Returns at most one filter, and only for a non-null stage with a non-null group list. The
     * all-groups option comes first and uses the localized label as both id and name, followed by
     * one option per group in list order.
     */
    fun getGroupFilters(stage: TableStage?, selectedGroupName: String?): List<TableFiltersUIModel> {
        stage ?: return listOf()
        val groups = stage.groups ?: return listOf()
        val tableFilterOptions = listOf(
            TableFilterOption(
                id = resourceManager.getString(R.string.table_filter_all_groups),
                name = resourceManager.getString(R.string.table_filter_all_groups),
                type = TableFiltersType.BY_GROUP,
            ),
        )
        val groupsFilterOptions = groups.map {
            TableFilterOption(
                id = it.name,
                name = getGroupTitle(tableGroup = it),
                type = TableFiltersType.BY_GROUP,
            )
        }
        // Options carry the raw group name as id and the formatted title as name. The selected
        // text is formatted the same way so it matches an option's name, while the all-groups
        // label is kept as is.
        val selectedGroupNameText = if (selectedGroupName.isNullOrEmpty() || selectedGroupName == tableFilterOptions.first().name) {
            tableFilterOptions.first().name
        } else {
            String.format(
                resourceManager.getString(R.string.table_group_title_format),
                selectedGroupName,
            )
        }
        // The options are built for every stage type, but only GROUP stages return them; any other
        // type gets an empty list.
        return if (stage.stageType == TableStageType.GROUP) {
            listOf(
                TableFiltersUIModel(
                    id = "${TableFiltersUIModel::class.simpleName} ${selectedGroupName ?: tableFilterOptions.first().name}",
                    items = tableFilterOptions + groupsFilterOptions,
                    selectedItem = selectedGroupNameText,
                ),
            )
        } else {
            listOf()
        }
    }

    /**
     * Option ids are season ids, but selectedItem is a season name. With no selection, the first
     * season's name is selected. An empty season list gives an empty selection and no options
     * instead of throwing.
     */
    fun getSeasonFilter(
        seasons: List<SeasonBrief>,
        selectedSeason: String?,
    ): TableFiltersUIModel {
        return TableFiltersUIModel(
            id = "${TableFiltersUIModel::class.simpleName} ${selectedSeason ?: seasons.firstOrNull()?.name.orEmpty()}",
            items = seasons.map {
                TableFilterOption(
                    id = it.id,
                    name = it.name,
                    type = TableFiltersType.BY_SEASON,
                )
            },
            selectedItem = selectedSeason ?: seasons.firstOrNull()?.name.orEmpty(),
        )
    }

    /**
     * Always returns one filter with ALL, HOME and AWAY in that order. Each option's id is the
     * enum constant name and its payload is the TableCategory itself, so the choice can be read
     * back without parsing text. With no selection, ALL's label is selected.
     */
    fun getSideFilters(selectedSide: TableSideUIModel?): List<TableFiltersUIModel> {
        val tableSides = listOf(
            TableSideUIModel(
                sides = TableCategory.ALL,
                name = resourceManager.getString(R.string.table_side_all),
            ),
            TableSideUIModel(
                sides = TableCategory.HOME,
                name = resourceManager.getString(R.string.table_side_home),
            ),
            TableSideUIModel(
                sides = TableCategory.AWAY,
                name = resourceManager.getString(R.string.table_side_away),
            ),
        )
        return listOf(
            TableFiltersUIModel(
                id = "${TableFiltersUIModel::class.simpleName} ${selectedSide?.name ?: tableSides.first().name}",
                items = tableSides.map {
                    TableFilterOption(
                        id = it.sides.name,
                        name = it.name,
                        type = TableFiltersType.BY_SIDE,
                        payload = it.sides,
                    )
                },
                selectedItem = selectedSide?.name ?: tableSides.first().name,
            ),
        )
    }

    /**
     * Stage names serve as both option id and label. With zero or one stage, no filter is
     * returned, which also keeps first() from running on an empty list. Example: three stages with
     * a null selectedStageId select the first stage's name.
     */
    fun getStageFilters(
        stages: List<TableStage>,
        selectedStageId: String?,
    ): List<TableFiltersUIModel> {
        val filters = stages.map {
            TableFilterOption(
                id = it.name,
                name = it.name,
                type = TableFiltersType.BY_STAGE,
            )
        }

        return when (filters.size <= 1) {
            true -> listOf()
            false -> listOf(
                TableFiltersUIModel(
                    id = "${TableFiltersUIModel::class.simpleName} ${selectedStageId ?: filters.first().name}",
                    items = filters,
                    selectedItem = selectedStageId ?: filters.first().name,
                ),
            )
        }
    }

    fun getTournamentFilters(
        tournaments: List<SeasonOfTournamentShortModel>?,
        selectedTournament: String?,
    ): List<TableFiltersUIModel> {
        // A null list means no tournament filter. With no selected name, a non-null list must be
        // non-empty, since first() throws otherwise.
        tournaments ?: return listOf()
        // Options carry the tournament season id as id and the tournament name as label, and
        // selectedItem is matched against the name.
        return listOf(
            TableFiltersUIModel(
                id = "${TableFiltersUIModel::class.simpleName} ${selectedTournament ?: tournaments.first().tournamentName}",
                items = tournaments.map {
                    TableFilterOption(
                        id = it.tournamentSeasonId,
                        name = it.tournamentName,
                        type = TableFiltersType.BY_TOURNAMENT,
                    )
                },
                selectedItem = selectedTournament ?: tournaments.first().tournamentName,
            ),
        )
    }

    /**
     * Все вхождения команды получают [TableItem.isSelected].
     */
    private fun highlightSelectedTeam(items: List<TableItem>, teamId: String?): List<TableItem> =
        items.map { item ->
            if (item.teamId == teamId) item.copy(isSelected = true) else item
        }

    /**
     * For each group in order, this emits a group-name row, a header and that group's team rows.
     * The legends row and one shared footer are added only after the last group, so they appear
     * once at the bottom. Example: groups A and B give name A, header A, rows A, name B, header B,
     * rows B, legends, footer. A null or empty list gives an empty result.
     */
    private fun buildGroupItems(
        group: List<TableGroup>?,
        teamId: String?,
        legends: Set<TournamentLegend>?,
        rankChanges: Set<TableRankChange>?,
    ): List<Any> {
        val items = mutableListOf<Any>()
        group?.forEachIndexed { index, tableGroup ->
            items.add(
                TableGroupName(
                    id = "table_group_name_item_id ${tableGroup.name}",
                    name = getGroupTitle(tableGroup = tableGroup),
                ),
            )
            items.add(
                TableHeaderItem(
                    id = "group_table_header_item_id ${tableGroup.name}",
                ),
            )
            items.addAll(highlightSelectedTeam(tableGroup.items, teamId))
            if (index == group.lastIndex) {
                addTableLegendsOptional(
                    items = items,
                    legends = legends,
                    rankChanges = rankChanges,
                )
                items.add(
                    TableFooterItem(
                        id = "all_groups_table_footer_item_id",
                    ),
                )
            }
        }
        return items
    }

    private fun buildGroupItemsByName(
        group: List<TableGroup>?,
        teamId: String?,
        groupName: String,
        legends: Set<TournamentLegend>?,
        rankChanges: Set<TableRankChange>?,
    ): List<Any> {
        group ?: return listOf()
        val items = mutableListOf<Any>()
        // An unknown group name falls back to the first group, but an empty non-null list makes
        // first() throw. Unlike buildGroupItems, no group-name row is added, and the footer id
        // includes the group name.
        val currentGroup = group.firstOrNull { it.name == groupName }
            ?: group.first()
        items.add(
            TableHeaderItem(
                id = "group_table_header_item_id ${currentGroup.name}",
            ),
        )
        items.addAll(highlightSelectedTeam(currentGroup.items, teamId))
        addTableLegendsOptional(
            items = items,
            legends = legends,
            rankChanges = rankChanges,
        )
        items.add(
            TableFooterItem(
                id = "group_table_footer_item_id ${currentGroup.name}",
            ),
        )
        return items
    }

    /**
     * An empty group name gives an empty title instead of a formatted one.
     */
    private fun getGroupTitle(tableGroup: TableGroup): String =
        if (tableGroup.name.isNotEmpty()) {
            String.format(
                resourceManager.getString(R.string.table_group_title_format),
                tableGroup.name,
            )
        } else {
            ""
        }

    private fun buildRegularItems(
        stage: TableStage?,
        teamId: String?,
        tableCategory: TableCategory,
    ): List<Any> {
        stage ?: return listOf()
        // Only the first table of the stage is used. A stage with null or empty tables yields
        // nothing.
        val tableItems = stage.tables?.firstOrNull() ?: return listOf()
        // HOME and AWAY use their own row lists, while ALL and any other category use allItems.
        // Every row then has its rank change recomputed by getRankChange.
        val items = when (tableCategory) {
            TableCategory.AWAY -> tableItems.awayItems
            TableCategory.HOME -> tableItems.homeItems
            else -> tableItems.allItems
        }.map { tableItem ->
            tableItem.copy(
                rankChange = getRankChange(
                    tableItem = tableItem,
                    tableCategory = tableCategory,
                    stage = stage,
                ),
            )
        }
        // An empty row set returns an empty list, so a lone header, legends row or footer is never
        // shown.
        if (items.isEmpty()) return listOf()
        val itemsList = mutableListOf<Any>()
        itemsList.add(
            TableHeaderItem(
                id = "regular_table_header_item_id",
            ),
        )
        itemsList.addAll(highlightSelectedTeam(items, teamId))
        addTableLegendsOptional(
            items = itemsList,
            legends = stage.legends,
            rankChanges = stage.rankChanges,
        )
        itemsList.add(
            TableFooterItem(
                id = "regular_table_footer_item_id",
            ),
        )
        return itemsList
    }

    /**
     * The selected round is found by id. An unknown id, or a round with no duels, gives an empty
     * list. The duel mapper receives the expanded ids as strings. The round header goes first when
     * the mapper builds one, followed by the duel rows.
     */
    private fun buildPlayoffItems(
        rounds: List<PlayoffRoundStagesModel>,
        selectedRoundId: String,
        expandedDuelIds: Set<Any>,
    ): List<Any> {
        val index = rounds.indexOfFirst { it.roundId == selectedRoundId }
        if (index == -1) return listOf()
        val duelItems = playoffDuelsUIMapper.toDuelItems(
            model = rounds[index],
            expandedIds = expandedDuelIds.map { it.toString() }.toSet(),
        )
        if (duelItems.isEmpty()) return listOf()
        val items = mutableListOf<Any>()
        playoffDuelsUIMapper.buildRoundHeader(
            playoffRoundsStages = rounds,
            roundId = selectedRoundId,
            backgroundMainType = BackgroundMainType.FLAT,
        )?.let(items::add)
        items.addAll(duelItems)
        return items
    }

    /**
     * Rank changes are kept only in the ALL view, and only when DateTimeUIUtils.isExpired reports
     * true for the stage's parsed doc and expired dates; otherwise the row's rankChange becomes
     * null. Both dates are parsed again for every row, because this runs once per item.
     */
    private fun getRankChange(
        tableItem: TableItem,
        tableCategory: TableCategory,
        stage: TableStage,
    ): TableRankChange? {
        if (tableCategory != TableCategory.ALL) return null
        val docDate = DateTimeUIUtils.parseDate(stage.docDate)
        val expiredDate = DateTimeUIUtils.parseDate(stage.expiredDate)
        val isExpired = DateTimeUIUtils.isExpired(docDate, expiredDate)
        return if (isExpired) {
            tableItem.rankChange
        } else {
            null
        }
    }

    /**
     * Adds a single legends row only when there is at least one tournament legend or rank change.
     * Its id joins the items' toString() values, so the id changes whenever the legend content
     * changes.
     */
    private fun addTableLegendsOptional(
        items: MutableList<Any>,
        legends: Set<TournamentLegend>?,
        rankChanges: Set<TableRankChange>?,
    ) {
        val list = collectLegends(
            legends = legends,
            rankChanges = rankChanges,
        )
        if (list != null) {
            items.add(
                TableLegendsItem(
                    id = list.joinToString { it.toString() },
                    legends = list,
                ),
            )
        }
    }

    /**
     * Tournament legends are listed before rank-change entries. An empty result becomes null,
     * which tells addTableLegendsOptional to skip the row.
     */
    private fun collectLegends(
        legends: Set<TournamentLegend>?,
        rankChanges: Set<TableRankChange>?,
    ): List<TableLegendItem>? {
        val items = mutableListOf<TableLegendItem>()
        addTournamentLegends(items, legends)
        addRankChanges(items, rankChanges)
        return items.ifEmpty { null }
    }

    private fun addTournamentLegends(
        items: MutableList<TableLegendItem>,
        legends: Set<TournamentLegend>?,
    ) {
        // Each tournament legend becomes a label paired with a color indicator, both resolved by
        // TableLegendMapper.
        legends?.forEach { legend ->
            items.add(
                TableLegendItem(
                    labelResId = TableLegendMapper.getLegendTextRes(legend),
                    indicatorResId = TableLegendMapper.getLegendColorRes(legend),
                ),
            )
        }
    }

    private fun addRankChanges(
        items: MutableList<TableLegendItem>,
        rankChanges: Set<TableRankChange>?,
    ) {
        // Rank-change entries set logoResId for an icon instead of indicatorResId, so they render
        // with an icon rather than a color mark.
        rankChanges?.forEach { rankChange ->
            items.add(
                TableLegendItem(
                    labelResId = TableLegendMapper.getRankChangeTextRes(rankChange),
                    logoResId = TableLegendMapper.getRankChangeIconRes(rankChange),
                ),
            )
        }
    }
}
