package com.valvorix.common.common_ui.presentation.ui_model.ads

/** The teaser ad row of a list. */
data class AdTeaserUIModel(val id: String)
