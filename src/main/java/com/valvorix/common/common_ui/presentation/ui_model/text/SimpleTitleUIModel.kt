/*
 * Minimal model that pairs a text string with an id passed to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.text

import com.valvorix.common.common_models.domain.BaseModel

data class SimpleTitleUIModel(
    val id: String,
    val text: String,
) : BaseModel(id)
