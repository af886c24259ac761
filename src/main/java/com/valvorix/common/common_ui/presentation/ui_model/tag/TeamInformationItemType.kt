package com.valvorix.common.common_ui.presentation.ui_model.tag

/**
 * Links of a team's information widget.
 */
enum class TeamInformationItemType {
    SQUAD, CALENDAR,
}
