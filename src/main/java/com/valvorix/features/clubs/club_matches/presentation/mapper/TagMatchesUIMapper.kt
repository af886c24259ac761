/*
 * Turns one ClubMatchesScreenState into the ordered row models of the Matches list, leaving the
 * filter panel to ClubMatchesFilterMapper and the match teasers to MatchTeaserMapper. Mode,
 * loading, error and pagination flags in the state decide which rows appear. Each row carries a
 * fixed id or one derived from its season.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ButtonsSwitcherModel
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesHeaderUIModel
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesHorizontalDividerUIModel
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.models.EmptyItem
import com.valvorix.features.clubs.club_matches.presentation.models.LoaderItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState

/**
 * Builds the list the Matches tab shows in the results and calendar modes: header banner, filter
 * panel, mode buttons, then the loaded matches grouped by tournament season (results: the ended ones,
 * calendar: the others), and the list's footer.
 */
internal class TagMatchesUIMapper(
    private val clubMatchesFilterMapper: ClubMatchesFilterMapper,
    private val matchTeaserMapper: MatchTeaserMapper,
) {

    fun mapToRenderItems(state: ClubMatchesScreenState): List<Any> = buildList {
        state.adsHeaderBannerModel?.let {
            add(AdsHeaderBannerUIModel(id = "header_banner_item_id", adUnitId = it.bannerAdUnitId))
        }
        // buildFilterPanel may return null; then no panel row is added, but the divider still
        // follows.
        clubMatchesFilterMapper.buildFilterPanel(state)?.let { add(it) }
        add(ClubMatchesHorizontalDividerUIModel(id = "filter_to_select_mode_divider_item_id"))
        add(modeButtons(state))
        val results = state.matchFiltersState.selectedMode == ClubMatchesMode.RESULTS
        // Filtering is by match state only: RESULTS keeps ended matches and any other mode keeps
        // the rest. A season with three ended and two unended matches shows three rows under
        // RESULTS and two under CALENDAR; the list of seasons keeps its length.
        val seasons = state.loadedSeasons.map { season ->
            season.copy(matches = season.matches.filter { (it.matchState == MatchState.MATCH_ENDED) == results })
        }
        // Loading wins over error, and error over empty.
        when {
            state.reloading -> add(LoaderItem)
            state.error -> add(ErrorItem())
            // Also true when no seasons are loaded at all, since all on an empty list is true.
            seasons.all { it.matches.isEmpty() } -> add(EmptyItem)
            else -> {
                // Seasons emptied by the mode filter are skipped, so no tournament header appears
                // without matches under it.
                seasons.filter { it.matches.isNotEmpty() }.forEach { season ->
                    add(
                        MatchesHeaderUIModel(
                            id = "matches_header_${season.seasonId}",
                            title = season.tournamentName,
                            backgroundMainType = BackgroundMainType.ROUNDED,
                        )
                    )
                    addAll(matchTeaserMapper.mapMatches(season.matches, state.favoriteMatchesIds))
                }
                when {
                    // Footer precedence: a load-more error beats an ongoing load, which beats more
                    // pages being available; with none true the list ends without a footer. The
                    // two LoadMoreItem rows differ only in id.
                    state.loadingMoreError -> add(LoadMoreErrorItem(id = "club_matches_load_more_error_item_id"))
                    state.loadingMore -> add(LoadMoreItem(id = "club_matches_load_more_item_id"))
                    state.hasMoreMatches -> add(LoadMoreItem(id = "club_matches_load_more_button_item_id"))
                }
            }
        }
    }

    private fun modeButtons(state: ClubMatchesScreenState): ButtonsSwitcherModel {
        val filters = state.matchFiltersState
        return ButtonsSwitcherModel(
            id = "top_selection_mode_section_item_id",
            tags = if (filters.showSelectionModeSection) {
                // Mode buttons are built only when the section is enabled; each gets a button
                // category from its mode and is checked when it equals the selected mode.
                filters.availableModes.map { ButtonModel(category = it.toButtonCategory(), checked = it == filters.selectedMode) }
            } else {
                emptyList()
            },
            shareVisible = state.shareLink.isNotEmpty(),
        )
    }
}
