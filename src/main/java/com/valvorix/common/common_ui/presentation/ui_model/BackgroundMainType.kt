package com.valvorix.common.common_ui.presentation.ui_model

/**
 * Shape of an item's main background (rounded, rounded at the top or bottom only, or flat).
 */
enum class BackgroundMainType {
    ROUNDED, TOP_ROUNDED, BOTTOM_ROUNDED, FLAT,
}
