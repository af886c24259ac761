/*
 * Models a share button that carries nothing but the id it passes to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.share

import com.valvorix.common.common_models.domain.BaseModel

data class ShareButtonUIModel(val id: String) : BaseModel(id)
