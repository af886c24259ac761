/*
 * Bundles a match's status with its optional referee details under one id, which is also passed to
 * BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class AboutMatchWidgetUIModel(
    val id: String,
    val statusUIModel: AboutMatchStatusUIModel,
    val refereesUIModel: AboutMatchRefereesUIModel?,
) : BaseModel(id)
