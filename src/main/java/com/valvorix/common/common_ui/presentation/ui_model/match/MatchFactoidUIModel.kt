/*
 * Holds one text line with two logo strings, a BackgroundMainType and a flag for showing a
 * separator, with the id also passed to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchFactoidUIModel(
    val id: String,
    val text: String,
    val firstLogo: String,
    val secondLogo: String,
    val backgroundMainType: BackgroundMainType,
    val showSeparator: Boolean,
) : BaseModel(id = id)
