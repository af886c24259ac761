/*
 * Holds the home and away icons and tag ids for a penalty shootout header, keyed by id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class PenaltyShootoutHeaderUIModel(
    private val id: String,
    val homeIcon: String,
    val awayIcon: String,
    val homeTagId: String,
    val awayTagId: String,
) : BaseModel(
    id = id,
)
