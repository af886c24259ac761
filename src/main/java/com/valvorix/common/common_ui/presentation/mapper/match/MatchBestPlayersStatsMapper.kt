/*
 * Turns a match's best-players stats into a flat list of list items for one period: last ten
 * matches, last five matches or season. createItems works out which periods have data, takes the
 * caller's selected period or a default from selectButtonType, and maps that period's stats with
 * mapPlayersBlock. If that block is missing or empty, no items are returned at all. Otherwise the
 * list is a top space, a title, an optional period button row from buildButtons, a teams header
 * and then the stats block.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchBestPlayer
import com.valvorix.common.common_models.domain.match_new.MatchBestPlayersStatsModel
import com.valvorix.common.common_models.domain.match_new.MatchBestPlayersStatsType
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsItemsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsThreeButtonsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsTwoButtonsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PlayerUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Maps MatchBestPlayersStatsModel to presentation item models.
 */
class MatchBestPlayersStatsMapper(
    private val resourceManager: ResourceManager
) {

    /**
     * Display order for stat rows: mapPlayersBlock sorts rows by their position in this list.
     */
    private val statsTypes = listOf(
        MatchBestPlayersStatsType.GOALS,
        MatchBestPlayersStatsType.GOAL_ASSIST,
        MatchBestPlayersStatsType.TOTAL_ATT_ASSIST,
        MatchBestPlayersStatsType.DUEL_WON,
        MatchBestPlayersStatsType.CLEAN_SHEET
    )

    fun createItems(
        model: MatchBestPlayersStatsModel?,
        selectedTypeParam: MatchBestPlayersStatsButtonType?
    ): List<Any> {
        // A null model gives the caller no items.
        if (model == null) return emptyList()

        // A period counts as available only if its list is non-empty; a null five- or ten-match
        // list counts as unavailable.
        val hasSeason = model.lastSeasonStats.isNotEmpty()
        val hasFiveMatches = model.last5MatchesStats?.isNotEmpty() == true
        val hasTenMatches = model.last10MatchesStats?.isNotEmpty() == true
        // Both flags require season data, so with season empty they are false even when both match
        // lists have data.
        val hasAllValues = hasSeason && hasFiveMatches && hasTenMatches
        val hasSeasonAndFiveMatchesValues = hasSeason && hasFiveMatches

        // The flags are passed positionally as selectButtonType's hasTenMatches and
        // hasFiveMatches. Example: season and five-match data but no ten-match data gives false,
        // true, so FIVE_MATCHES is the default.
        val selectedType = selectedTypeParam
            ?: selectButtonType(hasAllValues, hasSeasonAndFiveMatchesValues)

        val selectedItem = mapPlayersBlock(model, selectedType)
        // A selected period whose list is null or empty hides everything, buttons included. For
        // example, a caller passing TEN_MATCHES when last10MatchesStats is null gets an empty
        // list.
        if (selectedItem == null || selectedItem.stats.isEmpty()) return emptyList()

        val itemsList = mutableListOf<Any>()

        itemsList.add(
            VerticalSpaceUIModel(
                id = "match_best_players_stats_block_top_space_item_id",
                sizeDp = 16
            )
        )
        itemsList.add(
            MatchWidgetTitleUIModel(
                title = resourceManager.getString(R.string.k0),
                backgroundMainType = BackgroundMainType.TOP_ROUNDED
            )
        )
        // Uses the same flags as the default selection, so when a row is shown, the default is one
        // of its buttons.
        itemsList.addAll(buildButtons(selectedType, hasAllValues, hasSeasonAndFiveMatchesValues))
        itemsList.add(
            MatchBestPlayersStatsTeamsUIModel(
                id = "match_best_players_stats_widget_teams_item_id",
                title = "${resourceManager.getString(R.string.k0)} ",
                awayTeamId = model.awayTeam.id,
                homeTeamId = model.homeTeam.id,
                homeTeamName = model.homeTeam.name,
                awayTeamName = model.awayTeam.name,
                backgroundMainType = BackgroundMainType.FLAT
            )
        )
        itemsList.add(selectedItem)

        return itemsList
    }

    /**
     * Picks the widest period available: ten matches first, then five, then season.
     */
    private fun selectButtonType(
        hasTenMatches: Boolean,
        hasFiveMatches: Boolean
    ): MatchBestPlayersStatsButtonType = when {
        hasTenMatches -> MatchBestPlayersStatsButtonType.TEN_MATCHES
        hasFiveMatches -> MatchBestPlayersStatsButtonType.FIVE_MATCHES
        else -> MatchBestPlayersStatsButtonType.SEASON
    }

    private fun mapPlayersBlock(
        model: MatchBestPlayersStatsModel?,
        type: MatchBestPlayersStatsButtonType
    ): MatchBestPlayersStatsItemsUIModel? {
        // A null model or null period list makes the method return null. An empty list still
        // yields a block with no stats, which createItems then rejects.
        val values = when (type) {
            MatchBestPlayersStatsButtonType.TEN_MATCHES -> model?.last10MatchesStats
            MatchBestPlayersStatsButtonType.FIVE_MATCHES -> model?.last5MatchesStats
            MatchBestPlayersStatsButtonType.SEASON -> model?.lastSeasonStats
        } ?: return null

        // Stats are shown in the fixed order of statsTypes
        val sortedValues = values.sortedWith(
            compareBy { statsTypes.indexOf(it.type) }
        )

        // Block ids include the period, and row ids include both stat type and period, so rows
        // from different periods get distinct ids. Missing team logos and ids fall back to empty
        // strings.
        return MatchBestPlayersStatsItemsUIModel(
            id = "match_best_players_stats_items_item_id $type",
            stats = sortedValues.map { item ->
                MatchBestPlayersStatsItemUIModel(
                    id = "match_best_players_stats_widget_item ${item.type} $type",
                    statName = getStatTitle(item.type),
                    homeValueText = item.homePlayerValue.toString(),
                    awayValueText = item.awayPlayerValue.toString(),
                    homePlayer = mapPlayer(item.homePlayer),
                    awayPlayer = mapPlayer(item.awayPlayer),
                    homeTeamLogo = model?.homeTeam?.logo.orEmpty(),
                    homeTeamId = model?.homeTeam?.id.orEmpty(),
                    awayTeamLogo = model?.awayTeam?.logo.orEmpty(),
                    awayTeamId = model?.awayTeam?.id.orEmpty(),
                    backgroundMainType = BackgroundMainType.FLAT
                )
            }
        )
    }

    private fun mapPlayer(player: MatchBestPlayer): PlayerUIModel = PlayerUIModel(
        name = player.name,
        imageUrl = player.imageUrl,
        id = player.id
    )

    /**
     * This when has no else branch, so a new stat type needs a branch here. Without an entry in
     * statsTypes, indexOf returns -1 and its rows would sort first.
     */
    private fun getStatTitle(type: MatchBestPlayersStatsType): String = when (type) {
        MatchBestPlayersStatsType.GOALS -> resourceManager.getString(R.string.T3)
        MatchBestPlayersStatsType.GOAL_ASSIST -> resourceManager.getString(R.string.K)
        MatchBestPlayersStatsType.TOTAL_ATT_ASSIST -> resourceManager.getString(R.string.X0)
        MatchBestPlayersStatsType.DUEL_WON -> resourceManager.getString(R.string.y2)
        MatchBestPlayersStatsType.CLEAN_SHEET -> resourceManager.getString(R.string.u2)
    }

    /**
     * Shows three buttons when all periods have data, and two (five matches and season) when only
     * season and five do. Any other mix, such as season plus ten matches only, shows no buttons.
     */
    private fun buildButtons(
        selectedType: MatchBestPlayersStatsButtonType,
        hasTenMatches: Boolean,
        hasFiveMatches: Boolean
    ): List<Any> = when {
        hasTenMatches -> listOf(buildThreeButtons(selectedType))
        hasFiveMatches -> listOf(buildTwoButtons(selectedType))
        else -> emptyList()
    }

    private fun buildThreeButtons(
        selectedType: MatchBestPlayersStatsButtonType
    ): MatchBestPlayersStatsThreeButtonsUIModel = MatchBestPlayersStatsThreeButtonsUIModel(
        id = "match_best_players_stats_three_buttons_item_id",
        selectedButtonIndex = when (selectedType) {
            MatchBestPlayersStatsButtonType.TEN_MATCHES -> 0
            MatchBestPlayersStatsButtonType.FIVE_MATCHES -> 1
            MatchBestPlayersStatsButtonType.SEASON -> 2
        },
        firstButton = MatchBestPlayersStatsButtonUIModel(
            type = MatchBestPlayersStatsButtonType.TEN_MATCHES,
            name = resourceManager.getQuantityString(R.plurals.e, 10, 10)
        ),
        secondButton = MatchBestPlayersStatsButtonUIModel(
            type = MatchBestPlayersStatsButtonType.FIVE_MATCHES,
            name = resourceManager.getQuantityString(R.plurals.e, 5, 5)
        ),
        thirdButton = MatchBestPlayersStatsButtonUIModel(
            type = MatchBestPlayersStatsButtonType.SEASON,
            name = resourceManager.getString(R.string.A9)
        )
    )

    private fun buildTwoButtons(
        selectedType: MatchBestPlayersStatsButtonType
    ): MatchBestPlayersStatsTwoButtonsUIModel = MatchBestPlayersStatsTwoButtonsUIModel(
        id = "match_best_players_stats_two_buttons_item_id",
        selectedButtonType = selectedType,
        firstButton = MatchBestPlayersStatsButtonUIModel(
            type = MatchBestPlayersStatsButtonType.FIVE_MATCHES,
            name = resourceManager.getQuantityString(R.plurals.e, 5, 5)
        ),
        secondButton = MatchBestPlayersStatsButtonUIModel(
            type = MatchBestPlayersStatsButtonType.SEASON,
            name = resourceManager.getString(R.string.A9)
        )
    )
}
