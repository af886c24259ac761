/*
 * Turns a ClubMatchesScreenState into the flat, ordered list of items the club matches table
 * screen renders. The order is an optional header banner, the table filters, a divider, the mode
 * switcher, then either the table rows or EmptyItem, with a bottom banner only after real rows.
 * Filter chips and table rows both come from the injected TableFiltersUIMapper, fed the selections
 * held in the state's table filter and playoff round sub-states. The mapper keeps no state of its
 * own, so each call rebuilds the whole list.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper.table

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ButtonsSwitcherModel
import com.valvorix.common.common_models.domain.season.SeasonBrief
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.share.ShareButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesHorizontalDividerUIModel
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.models.EmptyItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableState

internal class ClubMatchesTableMapper(
    private val filtersUIMapper: TableFiltersUIMapper
) {

    /**
     * Returns List<Any> because the entries are unrelated UI model types; the order of the add
     * calls below is the order on screen, so a new section needs a deliberate position among them.
     */
    fun mapScreenItems(
        screenState: ClubMatchesScreenState,
    ): List<Any> {
        val tableState = screenState.tableState
        val items = arrayListOf<Any>()
        // The header banner is added only when the state carries a header ad model, and then
        // always as the first item.
        screenState.adsHeaderBannerModel?.let { adsHeader ->
            adsHeader.bannerAdUnitId.let { bannerId ->
                items.add(
                    AdsHeaderBannerUIModel(
                        id = "header_banner_item_id",
                        adUnitId = bannerId
                    )
                )
            }
        }
        items.add(buildFiltersSection(tableState = tableState))
        items.add(ClubMatchesHorizontalDividerUIModel(id = "filter_to_select_mode_divider_item_id"))
        items.add(buildModeSelectionSection(screenState = screenState))
        val tableFilters = tableState.tableFiltersState
        // Rows depend on the current stage and on every selection: the selected side's sides value
        // (null when no side is chosen), the group name, the playoff round id and the expanded
        // duel ids, with objectId passed as teamId.
        val tableItems = filtersUIMapper.getTableItems(
            stage = tableState.currentStage,
            teamId = screenState.objectId,
            tableCategory = tableFilters.selectedSide?.sides,
            selectedGroupName = tableFilters.selectedGroup,
            selectedStageId = tableState.playoffRoundsState.selectedRoundId,
            expandedPlayoffDuelsIds = tableState.playoffRoundsState.expandedIds
        )
        // With no rows, the EmptyItem placeholder takes their place and the bottom banner ad is
        // left out, so that ad only ever follows real table rows.
        if (tableItems.isEmpty()) {
            items.add(element = EmptyItem)
        } else {
            items.addAll(elements = tableItems)
            screenState.bannerAdModel?.let { bannerAdModel ->
                items.add(element = bannerAdModel)
            }
        }
        return items
    }

    private fun buildModeSelectionSection(
        screenState: ClubMatchesScreenState
    ): ButtonsSwitcherModel {
        // With mode selection on, one button per available mode; only the button of the selected
        // mode is checked. The share button shows whenever there is a share link.
        val selectedCategory = screenState.matchFiltersState.selectedMode.toButtonCategory()
        // When showSelectionModeSection is false the switcher is still added, just with no tags,
        // so the section can hold only the share button.
        return ButtonsSwitcherModel(
            id = "top_selection_mode_section_item_id",
            tags = if (screenState.matchFiltersState.showSelectionModeSection) {
                screenState.matchFiltersState.availableModes.map { clubMatchesMode ->
                    ButtonModel(
                        category = clubMatchesMode.toButtonCategory(),
                        checked = clubMatchesMode.toButtonCategory() == selectedCategory
                    )
                }
            } else {
                emptyList()
            },
            shareVisible = screenState.shareLink.isNotEmpty(),
        )
    }

    /**
     * Chips are added in a fixed order: season filters, tournaments, stages, then side or group
     * chips depending on the current stage type.
     */
    private fun buildFiltersSection(tableState: TableState): TableFiltersUIData {
        val filtersState = tableState.tableFiltersState
        return TableFiltersUIData(
            items = buildList {
                // Tournament seasons map to SeasonBrief with the tournament season id as id and
                // the tournament name as label; if both season sources are present, two season
                // filters are added.
                tableState.tournamentSeasons?.let { seasons ->
                    add(
                        element = filtersUIMapper.getSeasonFilter(
                            seasons = seasons.map { SeasonBrief(id = it.tournamentSeasonId, name = it.tournamentName) },
                            selectedSeason = filtersState.selectedSeasonName
                        )
                    )
                }
                // For the per-team map, the keys are season names and serve as both id and label
                // of each SeasonBrief.
                tableState.teamSeasonsAndTournaments?.let { seasons ->
                    val selectedSeason = seasons.keys.map { seasonName ->
                        SeasonBrief(id = seasonName, name = seasonName)
                    }
                    add(
                        element = filtersUIMapper.getSeasonFilter(
                            seasons = selectedSeason,
                            selectedSeason = filtersState.selectedSeasonName
                        )
                    )
                    // Tournaments are looked up under the selected season name; if that name is
                    // not a key, the lookup yields null and getTournamentFilters receives null.
                    addAll(
                        elements = filtersUIMapper.getTournamentFilters(
                            tournaments = seasons[filtersState.selectedSeasonName],
                            selectedTournament = filtersState.selectedTournamentName
                        )
                    )
                }
                addAll(
                    elements = filtersUIMapper.getStageFilters(
                        stages = tableState.table,
                        selectedStageId = filtersState.selectedStage
                    )
                )
                // Side chips appear only for a REGULAR stage and group chips only for a GROUP
                // stage; with no current stage, neither is added.
                if (tableState.currentStage?.stageType == TableStageType.REGULAR) {
                    addAll(
                        elements = filtersUIMapper.getSideFilters(selectedSide = filtersState.selectedSide)
                    )
                }
                if (tableState.currentStage?.stageType == TableStageType.GROUP) {
                    addAll(
                        elements = filtersUIMapper.getGroupFilters(
                            stage = tableState.currentStage,
                            selectedGroupName = filtersState.selectedGroup
                        )
                    )
                }
            },
            id = "tag_table_filters_item_id"
        )
    }

    /**
     * The when maps each ClubMatchesMode one to one; because it is an exhaustive expression, a new
     * mode value will not compile until a branch is added here.
     */
    private fun ClubMatchesMode.toButtonCategory(): ButtonCategory {
        return when (this) {
            ClubMatchesMode.CALENDAR -> ButtonCategory.CALENDAR
            ClubMatchesMode.RESULTS -> ButtonCategory.RESULTS
            ClubMatchesMode.TABLE -> ButtonCategory.TABLE
        }
    }
}
