/*
 * Holds a nationality's name and flag, and passes its id on to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.BaseModel

data class NationalityUIModel(
    val id: String,
    val name: String,
    val flag: String,
) : BaseModel(id)
