package com.valvorix.common.common_ui.presentation.ui_model.ads

import com.valvorix.common.common_models.domain.BaseModel

/** The row holding the list of bookmaker widgets. */
data class AdsBookmakersListWidgetUIModel(val id: String) : BaseModel(id)
