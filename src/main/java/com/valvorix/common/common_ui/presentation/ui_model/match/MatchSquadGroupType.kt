package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * Group a player of a match squad is listed under.
 */
enum class MatchSquadGroupType {
    NONE, RESERVE, SUBSTITUTION, INJURY,
}
