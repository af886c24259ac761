package com.valvorix.common.common_ui.presentation.ui_model.ads

/** The footer banner row of a list. */
data class AdFooterBanner(val id: String)
