/*
 * Holds the teams' rank stats bottom sheet state: a loading flag, the items to render, the chosen
 * team stat attribute with its title, and the selector choice.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

/**
 * By default the sheet is not loading, has no items or attribute, and uses ALL.
 */
data class RankStatsTeamBottomSheetDialogState(
    val loading: Boolean = false,
    val bottomSheetDialogRenderItems: List<RankStatsListItem> = emptyList(),
    val statAttribute: TeamStatAttribute? = null,
    val statAttributeTitle: String? = null,
    val selectedRankStatFilterTitle: String? = null,
    val selectorType: RankStatSelectorType = RankStatSelectorType.ALL,
)
