package com.valvorix.common.common_ui.presentation.ui_model.ads

/** The video ad block of a content screen. */
data class AdsDugoutUIModel(val id: String)
