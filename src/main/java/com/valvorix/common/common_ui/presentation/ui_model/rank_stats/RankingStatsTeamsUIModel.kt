/*
 * Holds a teams rank stats section with a best-in-season title, list items and a teams switcher.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.BaseModel

/**
 * The private id is handed to BaseModel as renderId.
 */
data class RankingStatsTeamsUIModel(
    private val id: String,
    val bestInSeasonTitle: String,
    val rankingStats: List<RankStatsListItem>,
    val teamsSwitcherUIModel: TeamsSwitcherUIModel,
) : BaseModel(renderId = id)
