/*
 * Holds one text row with its required background type, forwarding its id to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchPlayersStartInPrevMatchUIModel(
    private val id: String,
    val text: String,
    val backgroundType: BackgroundMainType,
) : BaseModel(
    id = id,
)
