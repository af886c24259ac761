/*
 * Converts domain table data into UI models for a standings list: a header row of column names,
 * one position item per team with its stat cells, a legends block, a column-description block and
 * an empty placeholder. Strings are resolved through ResourceManager at mapping time, so the
 * models carry finished text. Legend colors, legend texts and rank-change icons come from
 * TableLegendMapper. The class keeps no state beyond its two dependencies, so each create function
 * can be called independently. The header indicators and the row cells must stay in the same
 * column order.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.extensions.nonNull
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.table.TableMatchItem
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringR
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.table.MatchResultIndicatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableEmptyItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIndicatorsDescriptionItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableLegendsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionDiffIndicatorType
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableRowUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableCellValue
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * resourceManager resolves every string id this class uses, including formatted ones.
 * tableLegendMapper supplies every legend color, legend text and rank-change resource.
 */
class TableUIModelMapper(
    private val resourceManager: ResourceManager,
    private val tableLegendMapper: TableLegendMapper
) {

    /**
     * Any MatchResultState other than WIN or LOSE falls to the else branch and shows the draw
     * icon. A new state added to the enum is therefore rendered as a draw instead of failing to
     * compile.
     */
    private fun MatchResultState.getResultIconRes(): Int = when (this) {
        MatchResultState.WIN -> R.drawable.ic_match_result_win
        MatchResultState.LOSE -> R.drawable.ic_match_result_lose
        else -> R.drawable.ic_match_result_draw
    }

    /**
     * This uses the same fallback as getResultIconRes. Keep the two in step so that the icon and
     * the type agree for every state.
     */
    private fun MatchResultState.mapResultType(): MatchResultIndicatorUIModel.Type = when (this) {
        MatchResultState.WIN -> MatchResultIndicatorUIModel.Type.WIN
        MatchResultState.LOSE -> MatchResultIndicatorUIModel.Type.LOSE
        else -> MatchResultIndicatorUIModel.Type.DRAW
    }

    /**
     * The when is exhaustive with no else branch. A new TableRankChange constant must be mapped
     * here as well as in TableLegendMapper.
     */
    private fun TableRankChange.mapRankChangeType() = when (this) {
        TableRankChange.UP -> TablePositionDiffIndicatorType.UP
        TableRankChange.DOWN -> TablePositionDiffIndicatorType.DOWN
        TableRankChange.STAYED -> TablePositionDiffIndicatorType.STAYED
    }

    /**
     * Matches with a null result are dropped and the rest keep their order. For example, three
     * matches whose middle result is null give two indicators, for the first and third matches.
     */
    private fun List<TableMatchItem>.mapMatchResults() = this.mapNotNull {
        if (it.result == null) {
            null
        } else {
            MatchResultIndicatorUIModel(
                matchId = it.matchId,
                imageRes = it.result.nonNull().getResultIconRes(),
                type = it.result.nonNull().mapResultType(),
            )
        }
    }

    /**
     * Builds eight cells in the same order as createHeaderIndicators. The first cell uses rank,
     * not position, and is bold. Scored and missed are merged into one goals cell through the
     * table_goals_format string, which receives both numbers, for example 12 and 5. Last results
     * holds only the matches that have a result.
     */
    private fun TableItem.createRowModel(): TableRowUIModel = TableRowUIModel(
        cells = listOf(
            TableCellValue.Text(text = this.rank.toString(), bold = true),
            TableCellValue.Text(text = this.games.toString()),
            TableCellValue.Text(text = this.wins.toString()),
            TableCellValue.Text(text = this.draws.toString()),
            TableCellValue.Text(text = this.losses.toString()),
            TableCellValue.Text(text = this.points.toString()),
            TableCellValue.Text(text = resourceManager.getString(StringR.string.table_goals_format, this.scored, this.missed)),
            TableCellValue.LastResults(results = this.matchResults.mapMatchResults())
        )
    )

    /**
     * Builds nine entries, one more than the header and row cells. Here goals are split into
     * separate scored and missed descriptions, while the header and row show a single goals
     * column.
     */
    fun createDescriptionItem(
        backgroundMainType: BackgroundMainType,
        borderDrawItemType: BorderDrawItemType
    ): TableIndicatorsDescriptionItemUIModel {

        val list = listOf(
            TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                shortName = resourceManager.getString(StringR.string.table_rank_short),
                fullName = resourceManager.getString(StringR.string.table_rank_full)
            ),
            TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                shortName = resourceManager.getString(StringR.string.table_games_short),
                fullName = resourceManager.getString(StringR.string.table_games_full)
            ),
            TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                shortName = resourceManager.getString(StringR.string.table_wins_short),
                fullName = resourceManager.getString(StringR.string.table_wins_full)
            ),
            TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                shortName = resourceManager.getString(StringR.string.table_draws_short),
                fullName = resourceManager.getString(StringR.string.table_draws_full)
            ),
            TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                shortName = resourceManager.getString(StringR.string.table_losses_short),
                fullName = resourceManager.getString(StringR.string.table_losses_full)
            ),
            TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                shortName = resourceManager.getString(StringR.string.table_points_short),
                fullName = resourceManager.getString(StringR.string.table_points_full)
            ),
            TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                shortName = resourceManager.getString(StringR.string.table_scored_short),
                fullName = resourceManager.getString(StringR.string.table_scored_full)
            ),
            TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                shortName = resourceManager.getString(StringR.string.table_missed_short),
                fullName = resourceManager.getString(StringR.string.table_missed_full)
            ),
            TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                shortName = resourceManager.getString(StringR.string.table_last_results_short),
                fullName = resourceManager.getString(StringR.string.table_last_results_full)
            )
        )
        // The id is a constant, so every description item this method returns has the same id.
        return TableIndicatorsDescriptionItemUIModel(
            id = "table_indicators_description_item_id",
            backgroundMainType = backgroundMainType,
            borderDrawItemType = borderDrawItemType,
            description = list
        )
    }

    /**
     * Returns the TableEmptyItemUIModel object itself, so every call yields the same instance.
     */
    fun createEmptyItem(): TableEmptyItemUIModel = TableEmptyItemUIModel

    /**
     * Builds eight indicators that line up one-to-one with the cells from createRowModel. Only the
     * rank indicator is marked active. The last indicator gets the LastResults type, and the
     * others use the constructor defaults.
     */
    fun createHeaderIndicators(): TableHeaderIndicatorsItemUIModel = TableHeaderIndicatorsItemUIModel(
        id = "table_header_indicators_item_id",
        indicators = listOf(
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                name = resourceManager.getString(StringR.string.table_rank_header),
                isActive = true
            ),
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                name = resourceManager.getString(StringR.string.table_games_header)
            ),
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                name = resourceManager.getString(StringR.string.table_wins_header)
            ),
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                name = resourceManager.getString(StringR.string.table_draws_header)
            ),
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                name = resourceManager.getString(StringR.string.table_losses_header)
            ),
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                name = resourceManager.getString(StringR.string.table_points_header)
            ),
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                name = resourceManager.getString(StringR.string.table_goals_header)
            ),
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                name = resourceManager.getString(StringR.string.table_last_results_header),
                type = TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel.Type.LastResults
            )
        )
    )

    /**
     * The inferred return type is nullable. Callers get null when there is nothing to show in the
     * legend.
     */
    fun createLegendsItem(
        tournamentLegends: Collection<TournamentLegend>?,
        rankChanges: Collection<TableRankChange>?,
        backgroundMainType: BackgroundMainType,
        borderDrawItemType: BorderDrawItemType
    ) = when {
        // Returns null only when both collections are null or empty. Otherwise any missing side
        // becomes an empty list. For example, tournamentLegends [RELEGATION] with rankChanges null
        // gives one tournament entry and no rank entries.
        tournamentLegends.isNullOrEmpty() && rankChanges.isNullOrEmpty() -> null
        else -> TableLegendsItemUIModel(
            id = "table_legends_item_id",
            backgroundMainType = backgroundMainType,
            borderDrawItemType = borderDrawItemType,
            tournamentLegend = tournamentLegends
                ?.map {
                    // Each entry pairs the ColorToken with its label, resolved now through
                    // resourceManager. Entries keep the order of the input collection, and
                    // duplicates are kept.
                    TableLegendsItemUIModel.IntTournamentsLegend(
                        color = tableLegendMapper.getLegendColors(it),
                        name = resourceManager.getString(tableLegendMapper.getLegendTextRes(it))
                    )
                }.orEmpty(),
            rankChanges = rankChanges
                ?.map {
                    // The icon and the description come from the same rank change, so they always
                    // describe the same movement.
                    TableLegendsItemUIModel.RankLegend(
                        icon = tableLegendMapper.getRankChangeIconRes(it),
                        description = resourceManager.getString(tableLegendMapper.getRankChangeTextRes(it))
                    )
                }.orEmpty()
        )
    }

    /**
     * The id joins model.id and model.position. For example, id "42" at position 3 gives
     * "table_position_42_3_item_id". Legend is null when model.legend is null. Both position-diff
     * fields are null together when rankChange is null. Items are highlighted by default, and
     * legend indicators are hidden unless requested.
     */
    fun createPositionItem(
        model: TableItem,
        backgroundMainType: BackgroundMainType,
        borderDrawItemType: BorderDrawItemType,
        highlighted: Boolean = true,
        showLegendIndicators: Boolean = false
    ): TablePositionItemUIModel = TablePositionItemUIModel(
        id = "table_position_${model.id}_${model.position}_item_id",
        backgroundMainType = backgroundMainType,
        borderDrawItemType = borderDrawItemType,
        legend = model.legend?.let { tableLegendMapper.getLegendColors(it) },
        position = model.position.toString(),
        positionDiffIndicator = model.rankChange?.let { tableLegendMapper.getRankChangeIconRes(it) },
        positionDiffIndicatorType = model.rankChange?.mapRankChangeType(),
        icon = model.teamIcon,
        name = model.teamName,
        urlToTeamScreen = model.teamTagId,
        isHighlighted = highlighted,
        row = model.createRowModel(),
        showLegendIndicators = showLegendIndicators
    )
}
