/*
 * Groups up to three ranked players for one stat attribute, where only the first player is
 * required.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.BaseModel

/**
 * The BaseModel id joins the three player ids, and a missing player adds the text "null": ids a, b
 * and no third player give "abnull".
 */
data class TopThreePlayersStatsUIModel(
    val statAttribute: String,
    val player1: PlayerRankStatItemUIModel,
    val player2: PlayerRankStatItemUIModel?,
    val player3: PlayerRankStatItemUIModel?
) : BaseModel(player1.id + player2?.id + player3?.id)
