/*
 * Holds a widget button's own id, passed to BaseModel, together with the match id it refers to.
 */
package com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats

import com.valvorix.common.common_models.domain.BaseModel

data class PlayerLastMatchStatsWidgetButtonUIModel(
    val id: String,
    val matchId: String
) : BaseModel(id)
