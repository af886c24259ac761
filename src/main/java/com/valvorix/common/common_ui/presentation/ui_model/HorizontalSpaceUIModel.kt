package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.BaseModel

/** An empty column [sizeDp] wide between items of a horizontal list. */
data class HorizontalSpaceUIModel(
    val id: String,
    val sizeDp: Int,
) : BaseModel(id)
