/*
 * Pairs a text string with a background type under an id passed to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchSquadProviderUIModel(
    val id: String,
    val text: String,
    val backgroundType: BackgroundMainType,
) : BaseModel(id)
