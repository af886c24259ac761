/*
 * Describes one tab page: its title, its tab type and a function that returns the page's fragment.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

import androidx.fragment.app.Fragment

internal data class ScreenPageUIModel(
    val title: String,
    val type: ClubAppTeamTabType,
    val fragment: () -> Fragment,
)
