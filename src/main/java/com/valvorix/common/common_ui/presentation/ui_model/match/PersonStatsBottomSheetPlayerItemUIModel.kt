/*
 * Holds a title string under an id passed to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class PersonStatsBottomSheetPlayerItemUIModel(
    val id: String,
    val title: String,
) : BaseModel(id)
