package com.valvorix.common.common_ui.presentation.ui_model.ads

import com.valvorix.common.common_models.domain.ads.AdCustomFormatParams
import com.valvorix.common.common_models.domain.ads.AdRequest

/** A custom-format ad inside content. */
data class AdContentBanner(
    val customFormatAdParams: AdCustomFormatParams,
    val request: AdRequest,
)
