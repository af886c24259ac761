/*
 * Immutable team screen state. The defaults mean no unread marker, no premium button, the line-up
 * tab selected and no sub-tab.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

internal data class ClubAppTeamScreenState(
    val unreadDiscussions: Boolean = false,
    val showPremiumButton: Boolean = false,
    val selectedTab: ClubAppTeamTabType = ClubAppTeamTabType.LINE_UP,
    val subTab: String? = null,
)
