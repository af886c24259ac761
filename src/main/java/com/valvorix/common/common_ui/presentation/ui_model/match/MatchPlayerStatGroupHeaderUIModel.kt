/*
 * Immutable group header holding a logo and a border draw type, with id passed to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

data class MatchPlayerStatGroupHeaderUIModel(
    val id: String,
    val logo: String,
    val borderDrawItemType: BorderDrawItemType,
) : BaseModel(id = id)
