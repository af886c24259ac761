package com.valvorix.common.common_ui.presentation.ui_model

/**
 * Place of an item in a group of items drawn as one card.
 */
enum class BackgroundType {
    SINGLE, FIRST, MIDDLE, LAST,
}
