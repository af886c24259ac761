/*
 * Wraps a list of filter rows under one id for display, with a background style.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Items are typed Any, so callers must check each element's type themselves, and the background
 * defaults to TOP_ROUNDED.
 */
data class TableFiltersUIData(
    private val id: String,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.TOP_ROUNDED,
    val items: List<Any>,
) : BaseModel(id)
