/*
 * Main screen state; by default the premium button is hidden and the user icon is empty.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main.state

data class TournamentsMainState(
    val showPremiumButton: Boolean = false,
    val userIcon: String = "",
)
