package com.valvorix.common.common_ui.presentation.ui_model.rate_us

import com.valvorix.common.common_models.domain.BaseModel

/**
 * The "rate the app" banner of the main feed. It carries no data; [Default] is the one banner.
 */
sealed class RateUsUIModel : BaseModel("rate_us_item_id") {
    data object Default : RateUsUIModel()
}
