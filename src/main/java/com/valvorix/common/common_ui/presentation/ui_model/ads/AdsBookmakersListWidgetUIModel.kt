package com.valvorix.common.common_ui.presentation.ui_model.ads

/** The row holding the list of bookmaker widgets. */
data class AdsBookmakersListWidgetUIModel(val id: String)
