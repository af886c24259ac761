package com.valvorix.features.clubs.club_app_team.presentation.screen

/**
 * The Team tab's pages; the ordinal travels in the main screen's arguments.
 */
enum class ClubAppTeamTabType {
    LINE_UP,
    TRANSFERS,
    STATISTICS,
}
