package com.valvorix.features.clubs.club_matches.presentation.mapper.table

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.SectionModel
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

/**
 * Builds the flat item list for the table mode of the club matches screen from the current screen
 * state.
 */
class ClubMatchesTableMapper(
    private val filtersUIMapper: TableFiltersUIMapper
) {

    /**
     * Items always come in this order: optional header banner, filters, divider, mode section,
     * then table rows or a single EmptyItem.
     */
    fun mapScreenItems(
        screenState: ClubMatchesScreenState,
    ): List<BaseModel> {
        val tableState = screenState.tableState
        val items = arrayListOf<BaseModel>()
        // The header banner is added only when both the ads model and its bannerId are non-null.
        screenState.adsHeaderBannerModel?.let { adsHeader ->
            adsHeader.bannerId?.let { bannerId ->
                items.add(
                    AdsHeaderBannerUIModel(
                        id = "header_banner_item_id",
                        bannerId = bannerId
                    )
                )
            }
        }
        items.add(buildFiltersSection(tableState = tableState))
        items.add(ClubMatchesHorizontalDividerUIModel(id = "filter_to_select_mode_divider_item_id"))
        items.add(buildModeSelectionSection(screenState = screenState))
        val tableFilters = tableState.tableFiltersState
        // The club's own objectId is passed as the selected team. A null selectedSide passes a
        // null table category.
        val tableItems = filtersUIMapper.getTableItems(
            tableStage = tableState.currentStage,
            selectedTeamId = screenState.objectId,
            tableCategory = tableFilters.selectedSide?.tableCategory,
            selectedGroup = tableFilters.selectedGroup,
            selectedPlayoffRoundId = tableState.playoffRoundsState.selectedRoundId,
            expandedSeriesIds = tableState.playoffRoundsState.expandedIds
        )
        // With no table rows, EmptyItem stands in and the banner ad is skipped, so an ad never
        // sits under the empty state.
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
    ): SectionModel {
        // The share button appears at most once. With mode selection on, it is a list item and the
        // section flag stays false. With mode selection off, the list is empty and the section
        // flag shows it. Either way it needs a non-empty shareLink.
        return if (screenState.matchFiltersState.isModeSelectionEnabled) {
            val selectedCategory =
                screenState.matchFiltersState.selectedMode.toButtonCategory()
            SectionModel(
                items = buildList {
                    // One button per available mode. Only the mode mapping to the selected mode's
                    // category is marked selected.
                    screenState.matchFiltersState.availableModes.forEach { clubMatchesMode ->
                        add(
                            element = ButtonModel(
                                type = clubMatchesMode.toButtonCategory(),
                                isSelected = clubMatchesMode.toButtonCategory() == selectedCategory
                            )
                        )
                    }
                    if (screenState.shareLink.isNotEmpty()) {
                        add(element = ShareButtonUIModel(id = "button_share_item_id"))
                    }
                },
                id = "top_selection_mode_section_item_id",
                isShareButtonVisible = false,
                selectedBackgroundRes = R.drawable.bg_mode_button_selected,
                unselectedBackgroundRes = R.drawable.bg_mode_button_unselected,
                itemsSpacing = 8
            )
        } else {
            SectionModel(
                items = emptyList(),
                id = "top_selection_mode_section_item_id",
                isShareButtonVisible = screenState.shareLink.isNotEmpty(),
                selectedBackgroundRes = R.drawable.bg_mode_button_selected,
                unselectedBackgroundRes = R.drawable.bg_mode_button_unselected,
                itemsSpacing = 8
            )
        }
    }

    /**
     * Filter order: season filters, then tournaments, then stages, then side or group filters
     * depending on the current stage type.
     */
    private fun buildFiltersSection(tableState: TableState): TableFiltersUIData {
        val filtersState = tableState.tableFiltersState
        return TableFiltersUIData(
            items = buildList {
                tableState.tournamentSeasons?.let { seasons ->
                    add(
                        element = filtersUIMapper.getSeasonFilter(
                            seasons = seasons,
                            selectedSeason = filtersState.selectedSeasonName
                        )
                    )
                }
                // Season names are the map keys and serve as both id and name. Tournaments are
                // looked up by the selected season name, so an unknown name passes null.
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
                    addAll(
                        elements = filtersUIMapper.getTournamentFilters(
                            tournaments = seasons[filtersState.selectedSeasonName],
                            selectedTournament = filtersState.selectedTournamentName
                        )
                    )
                }
                addAll(
                    elements = filtersUIMapper.getStageFilters(
                        tableStages = tableState.table,
                        selectedStage = filtersState.selectedStage
                    )
                )
                // Side filters only for REGULAR stages and group filters only for GROUP stages. A
                // null currentStage adds neither.
                if (tableState.currentStage?.type == TableStageType.REGULAR) {
                    addAll(
                        elements = filtersUIMapper.getSideFilters(selectedSide = filtersState.selectedSide)
                    )
                }
                if (tableState.currentStage?.type == TableStageType.GROUP) {
                    addAll(
                        elements = filtersUIMapper.getGroupFilters(
                            tableStage = tableState.currentStage,
                            selectedGroup = filtersState.selectedGroup
                        )
                    )
                }
            },
            id = "tag_table_filters_item_id"
        )
    }

    /**
     * Exhaustive when, so adding a ClubMatchesMode value fails to compile until it is mapped here.
     */
    private fun ClubMatchesMode.toButtonCategory(): ButtonCategory {
        return when (this) {
            ClubMatchesMode.CALENDAR -> ButtonCategory.CALENDAR
            ClubMatchesMode.RESULTS -> ButtonCategory.RESULTS
            ClubMatchesMode.TABLE -> ButtonCategory.TABLE
        }
    }
}
