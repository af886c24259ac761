/*
 * Turns a tapped filter option into a state change chosen by the option's type. Season and
 * tournament picks go to runSeasonSelected and runTournamentSelected, while stage, side and group
 * picks are reduced straight into state through tableStateReducer. Other filter types are ignored.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonBrief
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShort
import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterOption
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNamedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun <SE : Any> ClubMatchesViewModel.runItemSelected(
    item: TableFilterOption,
    intent: Syntax<ClubMatchesScreenState, SE>,
) {
    // Selection is ignored while the screen is reloading or loading more
    if (intent.state.stateReloading || intent.state.loadingMore) return
    when (item.type) {
        // The season is rebuilt from only the option's id and name.
        TableFiltersType.BY_SEASON -> runSeasonSelected(SeasonBrief(item.id, item.name))
        TableFiltersType.BY_TOURNAMENT -> runTournamentSelected(
            SeasonOfTournamentShort(item.id, "", item.name, "", false),
        )
        TableFiltersType.BY_STAGE -> intent.reduce {
            tableStateReducer.selectStage(this.state, TableNamedItem(id = item.id, name = item.name))
        }
        TableFiltersType.BY_SIDE -> {
            // A payload that is missing or not a TableCategory falls back to TableCategory.ALL.
            val sides = (item.payload as? TableCategory) ?: TableCategory.ALL
            val side = TableSideUIModel(sides = sides, name = item.name)
            intent.reduce { tableStateReducer.selectSide(this.state, side) }
        }
        TableFiltersType.BY_GROUP -> intent.reduce {
            // For groups, the option's id is used as the item's title.
            tableStateReducer.selectGroup(this.state, TableTitleItem(title = item.id, name = item.name))
        }
        else -> Unit
    }
}
