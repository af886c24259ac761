package com.valvorix.common.common_ui.presentation.ui_model.ads

/** The banner row between comments. */
data class AdBannerLifecycle(val id: String)
