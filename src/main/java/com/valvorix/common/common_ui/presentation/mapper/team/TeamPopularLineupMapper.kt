/*
 * Turns a domain popular lineup into at most one UI model for a lineup widget. buildPopularLineup
 * builds a widget id from the team id and lineup id, then converts each position through
 * toLineupItem. It returns an empty list when there is no lineup or no position survives. Each
 * position keeps its main player and optional substitute, both converted by toTeamUiModel, whose
 * display name comes from resolveTeamName with a localized fallback.
 */
package com.valvorix.common.common_ui.presentation.mapper.team

import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.common.common_models.domain.team.TeamPopularLineupPlayerModel
import com.valvorix.common.common_models.domain.team.TeamPopularLineupPositionModel
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupPositionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TeamPopularLineupMapper(
    private val resourceManager: ResourceManager
) {
    fun buildPopularLineup(
        teamPopularLineup: TeamPopularLineup?,
        teamId: String = ""
    ): List<TeamPopularLineupUIModel> {
        teamPopularLineup ?: return emptyList()
        // With teamId "42" and lineup id "7" this gives "team_popular_lineup_42_7_item_id"; the
        // default empty teamId leaves a double underscore.
        val itemId = "$INNER_POPULAR_LINEUP_WIDGET_ITEM_ID_PREFIX${teamId}_${teamPopularLineup.id}$INNER_POPULAR_LINEUP_WIDGET_ITEM_ID_POSTFIX"
        val positions = teamPopularLineup.positions.mapNotNull { lineupItem ->
            lineupItem.toLineupItem()
        }
        // A lineup whose positions all lack coordinates yields no widget rather than a model with
        // no positions.
        if (positions.isEmpty()) return emptyList()
        return listOf(
            TeamPopularLineupUIModel(
                id = itemId,
                formationName = teamPopularLineup.formationName,
                positions = positions,
            )
        )
    }

    private fun TeamPopularLineupPositionModel.toLineupItem(): TeamPopularLineupPositionUIModel? {
        val mainPlayer = mainPlayerOnPosition.toTeamUiModel()
        val secondPlayer = secondPlayerOnPosition?.toTeamUiModel()
        // The grid place comes only from the main player's coordinates, x as row and y as column;
        // the substitute's coordinates are ignored.
        val row = mainPlayerOnPosition.coordinates.x
        val column = mainPlayerOnPosition.coordinates.y
        // A missing coordinate drops the whole position, substitute included, through mapNotNull
        // in buildPopularLineup.
        if (row == null || column == null) return null
        return TeamPopularLineupPositionUIModel(
            row = row.toDouble(),
            column = column.toDouble(),
            mainPlayerModel = mainPlayer,
            substitutePlayerModel = secondPlayer,
        )
    }

    private fun TeamPopularLineupPlayerModel.toTeamUiModel(): TeamPopularLineupPlayerUIModel {
        return TeamPopularLineupPlayerUIModel(
            id = this.id,
            catTaggedPlayerId = this.tagId,
            name = this.resolveTeamName(),
            jerseyNumber = this.jerseyNumber,
        )
    }

    private fun TeamPopularLineupPlayerModel.resolveTeamName(): String {
        // Falls back from the stat name to the tag name, then to the localized unknown string,
        // treating empty names like missing ones.
        val name = nameFromStat.name.ifEmpty { nameFromTag.name.ifEmpty { resourceManager.getString(string.unknown) } }
        return name
    }
}

private const val INNER_POPULAR_LINEUP_WIDGET_ITEM_ID_PREFIX = "team_popular_lineup_"
private const val INNER_POPULAR_LINEUP_WIDGET_ITEM_ID_POSTFIX = "_item_id"
