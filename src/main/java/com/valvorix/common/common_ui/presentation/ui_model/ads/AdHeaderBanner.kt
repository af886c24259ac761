package com.valvorix.common.common_ui.presentation.ui_model.ads

/** The header banner row of a list. */
data class AdHeaderBanner(val id: String)
