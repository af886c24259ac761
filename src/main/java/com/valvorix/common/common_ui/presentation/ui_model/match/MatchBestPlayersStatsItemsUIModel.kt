/*
 * Bundles a list of MatchBestPlayersStatsItemUIModel rows under one id given to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class MatchBestPlayersStatsItemsUIModel(
    val id: String,
    val stats: List<MatchBestPlayersStatsItemUIModel>,
) : BaseModel(id)
