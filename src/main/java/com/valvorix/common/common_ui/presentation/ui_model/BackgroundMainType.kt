package com.valvorix.common.common_ui.presentation.ui_model

/**
 * Shape of an item's main background
 */
enum class BackgroundMainType {
     rounded, rounded at the top or bottom only, or flat.:ROUNDED, TOP_ROUNDED, BOTTOM_ROUNDED, FLAT,
}
