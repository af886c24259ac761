package com.valvorix.common.common_ui.presentation.ui_model.ads

/** The native ad row after content. */
data class AdPostscriptNative(val id: String)
