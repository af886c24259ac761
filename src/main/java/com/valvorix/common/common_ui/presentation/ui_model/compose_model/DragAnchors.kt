package com.valvorix.common.common_ui.presentation.ui_model.compose_model

/**
 * Resting points of a swipeable row: closed, or pulled aside to show its menu.
 */
enum class DragAnchors {
    DEFAULT, MENU_OPENED,
}
