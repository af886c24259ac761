/*
 * Marks one match's result as a win, loss or draw, with an icon.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

/**
 * Data class equality also compares the private matchId and iconId.
 */
data class MatchResultIndicatorUIModel(
    private val matchId: String,
    private val iconId: Int,
    val type: Type,
) {
    enum class Type {
        WIN, LOSE, DRAW
    }
}
