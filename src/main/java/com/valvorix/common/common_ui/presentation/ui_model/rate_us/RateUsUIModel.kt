package com.valvorix.common.common_ui.presentation.ui_model.rate_us

/**
 * The "rate the app" banner of the main feed. It carries no data; [Default] is the one banner.
 */
sealed class RateUsUIModel {
    data object Default : RateUsUIModel()
}
