package com.valvorix.common.common_ui.presentation.ui_model.ads

import com.valvorix.common.common_models.domain.BaseModel

/** The video ad block of a content screen. */
data class AdsDugoutUIModel(val id: String) : BaseModel(id)
