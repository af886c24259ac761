/*
 * Groups a widget's rows under one id, and items may hold any BaseModel subtype, including the
 * header and button models.
 */
package com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats

import com.valvorix.common.common_models.domain.BaseModel

data class PlayerLastMatchStatsWidgetUIModel(
    val id: String,
    val items: List<BaseModel>
) : BaseModel(id)
