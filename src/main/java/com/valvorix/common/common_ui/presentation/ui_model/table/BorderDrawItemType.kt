package com.valvorix.common.common_ui.presentation.ui_model.table

/**
 * Which borders a row of a bordered table draws: the whole frame for a lone row, the top part,
 * the sides of a middle row, or the bottom part.
 */
enum class BorderDrawItemType {
    SINGLE, TOP, MIDDLE, BOTTOM,
}
