/*
 * Compact timeline entry for one match event, holding its side, its displayed time, a selection
 * flag and a kind.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchEventUIModel(
    val id: String,
    val isHomeSide: Boolean?,
    val matchTime: String,
    val selected: Boolean,
    val text: String = "",
    val type: Type
) {

    enum class Type {
        RED_CARD,
        YELLOW_CARD,
        RED_AFTER_YELLOW,
        MATCH_START,
        MATCH_END,
        EXTRA_TIME,
        PENALTY_SHOOTOUT,
        BREAK,
        SUBSTITUTION,
        GOAL,
        OWN_GOAL,
        PENALTY_GOAL
    }
}
