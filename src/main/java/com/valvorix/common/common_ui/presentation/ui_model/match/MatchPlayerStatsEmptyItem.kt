/*
 * Marks an empty player stats entry; it holds only an id for BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class MatchPlayerStatsEmptyItem(
    private val id: String,
) : BaseModel(id = id)
