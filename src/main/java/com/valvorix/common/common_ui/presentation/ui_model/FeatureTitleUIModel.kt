package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.BaseModel

/** The title row of a feed section; [mainType] is shown when set, else the title is hidden. */
data class FeatureTitleUIModel(
    val id: String,
    val title: String,
    val mainType: String? = null,
) : BaseModel(id)
