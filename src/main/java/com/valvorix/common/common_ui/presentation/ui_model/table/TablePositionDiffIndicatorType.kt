package com.valvorix.common.common_ui.presentation.ui_model.table

/**
 * Change of a team's place since the last round.
 */
enum class TablePositionDiffIndicatorType {
    UP, DOWN, STAYED,
}
