/*
 * Groups top players rank stats cards under one title and subtitle, with a FLAT background by
 * default.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Every instance passes the same constant id string to BaseModel.
 */
data class RankStatsWidgetUIModel(
    val title: String,
    val subtitle: String,
    val rankingStats: List<TopPlayersRankStatsUIModel>,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
) : BaseModel("ranking_stats_item_id")
