package com.valvorix.common.common_ui.presentation.ui_model.ads

/** One bookmaker widget ad as a list row. */
data class AdsBookmakerWidgetUIModel(
    val logo: String,
    val buttonText: String,
    val backgroundColor: Int?,
    val onClickAd: () -> Unit,
)
