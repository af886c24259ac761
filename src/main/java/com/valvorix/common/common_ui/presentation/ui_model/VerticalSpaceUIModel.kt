package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.BaseModel

/** An empty row [sizeDp] high between list items. */
data class VerticalSpaceUIModel(
    val id: String,
    val sizeDp: Int = 8,
) : BaseModel(id)
