package com.valvorix.common.common_ui.presentation.ui_model.ads

import com.valvorix.common.common_models.domain.BaseModel

/** The banner at the foot of a list; the margins apply once an ad has loaded. */
data class AdsFooterBannerUIModel(
    val id: String,
    val adUnitId: String,
    val topMarginDp: Int = 0,
    val bottomMarginDp: Int = 0,
) : BaseModel(id)
