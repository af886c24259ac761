/*
 * Holds a season's best-in-season title together with its per-stat rows of top-three players.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.BaseModel

data class RankingStatsUIModel(
    val id: String,
    val bestInSeasonTitle: String,
    val rankingStats: List<TopThreePlayersStatsUIModel>
) : BaseModel(id)
