package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * Side of the match a squad belongs to.
 */
enum class SquadTeamSide {
    HOME, AWAY,
}
