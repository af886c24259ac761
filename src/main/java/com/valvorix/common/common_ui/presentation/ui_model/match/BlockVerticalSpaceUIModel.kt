/*
 * Describes a blank vertical gap of sizeDp dp with its background type, keyed by the id passed to
 * BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class BlockVerticalSpaceUIModel(
    val backgroundType: BackgroundMainType,
    val id: String,
    val sizeDp: Int,
) : BaseModel(id)
