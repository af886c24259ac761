/*
 * Holds a widget button's title and its required background type, forwarding the id to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchWidgetButtonUIModel(
    private val id: String,
    val title: String,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(
    id = id,
)
