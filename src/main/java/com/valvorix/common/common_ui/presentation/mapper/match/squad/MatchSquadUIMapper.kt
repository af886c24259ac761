/*
 * Turns a match's events widget data into one flat, ordered list of UI items for the squad widget.
 * Each public entry point first checks two things: whether any player in either team has field
 * coordinates, and which view type is selected. It then takes one of two paths. The line-up path
 * builds a teams switcher followed by the chosen team's line-up through MatchSquadLineUpUIMapper.
 * The field path builds a formation item followed by group items through MatchSquadMapper. Events
 * are mapped once through SquadEventMapper and shared by whichever path runs. An empty path result
 * makes the whole result empty; otherwise a spacer, a header and, for finished matches, a notice
 * are placed before the squad items.
 */
package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match_new.MatchEventsWidgetData
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayersStartInPrevMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadPreviousMatchNoticeUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadWidgetHeaderUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * The three mappers supply the squad rows themselves, and resourceManager supplies the localized
 * titles; this class only decides which rows appear and in what order.
 */
class MatchSquadUIMapper(
    private val matchSquadFieldUIMapper: MatchSquadMapper,
    private val matchSquadLineUpUIMapper: MatchSquadLineUpUIMapper,
    private val matchSquadCommonUIMapper: SquadEventMapper,
    private val resourceManager: ResourceManager,
) {

    /**
     * Only used on the field path for matches that are not finished, placed right after the
     * formation item.
     */
    private fun createStartingInPrevMatchItem() = MatchPlayersStartInPrevMatchUIModel(
        id = STARTING_IN_PREV_MATCH_ITEM_ID,
        title = resourceManager.getString(R.string.u5),
        backgroundType = BackgroundMainType.FLAT,
    )

    /**
     * A finished match gets collapsed items and the events list is not passed on; an unfinished
     * match gets expanded items that also receive the mapped events.
     */
    private fun mapGroupItems(
        widgetData: MatchEventsWidgetData,
        expandedGroupType: MatchSquadGroupType,
        events: List<MatchSquadEventUIModel>,
    ): List<Any> {
        return if (widgetData.isFinished) {
            matchSquadFieldUIMapper.createCollapsedItems(widgetData, expandedGroupType)
        } else {
            matchSquadFieldUIMapper.createExpandedItems(widgetData, expandedGroupType, events)
        }
    }

    /**
     * Output order is the formation, then the optional starting-in-previous-match item, then the
     * group items, so the formation is always first.
     */
    private fun mapGroupWithTopItem(
        widgetData: MatchEventsWidgetData,
        events: List<MatchSquadEventUIModel>,
        expandedGroupType: MatchSquadGroupType,
    ): List<Any> {
        // A null formation ends this path with an empty list, and mapSquad then returns an empty
        // list for the whole widget.
        val formation = matchSquadFieldUIMapper.buildFormations(
            events = events,
            homeTeam = widgetData.homeTeam,
            awayTeam = widgetData.awayTeam,
            isFinished = widgetData.isFinished,
        ) ?: return emptyList()
        return buildList {
            add(formation)
            if (!widgetData.isFinished) add(createStartingInPrevMatchItem())
            val items = mapGroupItems(widgetData, expandedGroupType, events)
            addAll(items)
        }
    }

    /**
     * Resolves which team's line-up to show from selectedTeamId.
     */
    private fun mapLineUpItems(
        widgetData: MatchEventsWidgetData,
        selectedTeamId: String,
        events: List<MatchSquadEventUIModel>,
    ): List<Any> {
        // Any id other than the home team's id selects the away team, including an empty or
        // unknown id, so the away team is the fallback.
        val team = if (widgetData.homeTeam.id == selectedTeamId) {
            widgetData.homeTeam
        } else {
            widgetData.awayTeam
        }
        return matchSquadLineUpUIMapper.buildLineUpItems(
            team = team,
            isFinished = widgetData.isFinished,
            events = events
        )
    }

    /**
     * The teams header is only added when the line-up has rows, so an empty line-up empties the
     * whole widget instead of leaving a lone switcher.
     */
    private fun mapLineUpWithTeamsHeader(
        widgetData: MatchEventsWidgetData,
        selectedTeamId: String,
        events: List<MatchSquadEventUIModel>,
    ): List<Any> {
        val items = mapLineUpItems(widgetData, selectedTeamId, events)
        if (items.isEmpty()) return emptyList()
        return buildList {
            add(createTeamsItem(widgetData, selectedTeamId))
            addAll(items)
        }
    }

    private fun createTeamsItem(
        widgetData: MatchEventsWidgetData,
        selectedTeamId: String,
    ) = MatchSquadLineUpTeamsUIModel(
        id = LINE_UP_TEAMS_ITEM_ID,
        homeTeamName = widgetData.homeTeam.name,
        homeTeamId = widgetData.homeTeam.id,
        homeTeamLogo = widgetData.homeTeam.logo,
        awayTeamName = widgetData.awayTeam.name,
        awayTeamId = widgetData.awayTeam.id,
        awayTeamLogo = widgetData.awayTeam.logo,
        selectedTeamId = selectedTeamId
    )

    /**
     * Builds the full widget list: a 16-height spacer, the header, a previous-match notice when
     * the match is finished, then the squad items from one of the two paths.
     */
    fun mapSquad(
        widgetData: MatchEventsWidgetData?,
        selectedViewType: MatchSquadViewType,
        selectedTeamId: String,
        expandedGroupType: MatchSquadGroupType,
    ): List<Any> {
        // No data means no widget at all, not just an empty header.
        if (widgetData == null) return emptyList()
        val items = mutableListOf<Any>()
        // Mapped once here and passed to whichever path runs, so both paths see the same event
        // list.
        val events = matchSquadCommonUIMapper.mapMatchEvents(widgetData.matchEvents).toList()
        val squadItems = run {
            // Не считать "игроков на форме" если нет ни одного игрока с координатами
            val hasNoPlayersOnFormations =
                (widgetData.homeTeam.players?.firstOrNull { it.playerCoordinates != null }
                    ?: widgetData.awayTeam.players?.firstOrNull { it.playerCoordinates != null }) == null

            // Example: if both teams have null player lists, or no player has coordinates, the
            // line-up path runs even when the field view was selected.
            if (hasNoPlayersOnFormations || selectedViewType == MatchSquadViewType.LINEUP) {
                mapLineUpWithTeamsHeader(widgetData, selectedTeamId, events)
            } else {
                mapGroupWithTopItem(widgetData, events, expandedGroupType)
            }
        }
        // Checked before any header item is added, so a widget with no squad rows never shows a
        // spacer or header.
        if (squadItems.isEmpty()) return emptyList()
        items.add(
            VerticalSpaceUIModel(
                id = LINE_UP_TOP_SPACE_ITEM_ID,
                height = LINE_UP_TOP_SPACE_HEIGHT
            )
        )
        // The title depends only on whether the match is finished, not on the selected view type.
        val headerText = if (widgetData.isFinished) {
            resourceManager.getString(R.string.u8)
        } else {
            resourceManager.getString(R.string.Y9)
        }
        // This is the opposite of the check above, so the dropdown arrow is hidden exactly when
        // the line-up path was forced by the lack of coordinates.
        val hasPlayersOnField = (widgetData.homeTeam.players?.firstOrNull { it.playerCoordinates != null }
            ?: widgetData.awayTeam.players?.firstOrNull { it.playerCoordinates != null }) != null

        items.add(
            MatchSquadWidgetHeaderUIModel(
                id = LINE_UP_WIDGET_HEADER_ITEM_ID,
                squadViewType = selectedViewType,
                title = headerText,
                showDropdownArrow = hasPlayersOnField
            )
        )
        // The notice sits between the header and the squad items.
        if (widgetData.isFinished) items.add(
            MatchSquadPreviousMatchNoticeUIModel(
                id = PREVIOUS_MATCH_NOTICE_ITEM_ID,
                backgroundType = BackgroundMainType.FLAT,
            )
        )
        items.addAll(squadItems)
        return items
    }

    /**
     * Builds the same item sequence as mapSquad, using the same path choice, spacer, arrow rule
     * and finished-match notice.
     */
    fun mapSquadSimple(
        widgetData: MatchEventsWidgetData?,
        selectedViewType: MatchSquadViewType,
        selectedTeamId: String,
        expandedGroupType: MatchSquadGroupType,
    ): List<Any> {
        if (widgetData == null) return emptyList()
        val items = mutableListOf<Any>()
        val events = matchSquadCommonUIMapper.mapMatchEvents(widgetData.matchEvents).toList()
        val squadItems = run {
            // Не считать "игроков на форме" если нет ни одного игрока с координатами
            val hasNoPlayersOnFormations =
                (widgetData.homeTeam.players?.firstOrNull { it.playerCoordinates != null }
                    ?: widgetData.awayTeam.players?.firstOrNull { it.playerCoordinates != null }) == null

            if (hasNoPlayersOnFormations || selectedViewType == MatchSquadViewType.LINEUP) {
                mapLineUpWithTeamsHeader(widgetData, selectedTeamId, events)
            } else {
                mapGroupWithTopItem(widgetData, events, expandedGroupType)
            }
        }
        if (squadItems.isEmpty()) return emptyList()
        items.add(
            element = VerticalSpaceUIModel(
                id = LINE_UP_TOP_SPACE_ITEM_ID,
                height = LINE_UP_TOP_SPACE_HEIGHT
            )
        )
        // Unlike mapSquad, the title here does not change when the match is finished.
        val headerText = resourceManager.getString(R.string.Y9)
        val hasPlayersOnField = (widgetData.homeTeam.players?.firstOrNull { it.playerCoordinates != null }
            ?: widgetData.awayTeam.players?.firstOrNull { it.playerCoordinates != null }) != null

        items.add(
            element = MatchSquadWidgetHeaderUIModel(
                id = LINE_UP_WIDGET_HEADER_ITEM_ID,
                squadViewType = selectedViewType,
                title = headerText,
                showDropdownArrow = hasPlayersOnField
            )
        )
        if (widgetData.isFinished) items.add(
            MatchSquadPreviousMatchNoticeUIModel(
                id = PREVIOUS_MATCH_NOTICE_ITEM_ID,
                backgroundType = BackgroundMainType.FLAT,
            )
        )
        items.addAll(elements = squadItems)
        return items
    }

    /**
     * Fixed item ids shared by both public methods, so the same row kind has the same id whichever
     * method built it.
     */
    companion object {
        private const val STARTING_IN_PREV_MATCH_ITEM_ID = "match_squad_starting_in_prev_match_item_id"
        private const val LINE_UP_TOP_SPACE_ITEM_ID = "match_squad_line_up_top_space_item_id"
        private const val LINE_UP_WIDGET_HEADER_ITEM_ID = "match_squad_line_up_widget_header_item_id"
        private const val LINE_UP_TEAMS_ITEM_ID = "match_squad_line_up_teams_item_id"
        private const val LINE_UP_TOP_SPACE_HEIGHT = 16
        private const val PREVIOUS_MATCH_NOTICE_ITEM_ID =
            "match_squad_previous_match_notice_item_id"
    }
}
