/*
 * Event tied to a squad player, with its kind and time.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchSquadEventUIModel(
    val id: String,
    val playerId: String,
    val playerOutId: String = "",
    val matchTime: String,
    val rawMatchTime: Int,
    val type: Type
) {
    enum class Type {
        RED_CARD,
        YELLOW_CARD,
        RED_AFTER_YELLOW,
        SUBSTITUTION,
        GOAL,
        OWN_GOAL,
        INJURY
    }
}
