/*
 * Carries only an identifier, which it passes on to BaseModel, for a widget header.
 */
package com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats

import com.valvorix.common.common_models.domain.BaseModel

data class PlayerLastMatchStatsWidgetHeaderUIModel(
    val id: String
) : BaseModel(id)
