/*
 * Groups a titled list of selector options under one id passed to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.BaseModel

data class SelectorUIModel(
    val id: String,
    val title: String,
    val items: List<SelectorItemUIModel>
) : BaseModel(id)
