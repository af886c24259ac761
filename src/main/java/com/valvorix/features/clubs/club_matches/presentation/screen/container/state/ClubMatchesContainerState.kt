/*
 * Immutable container state: the club icon string and the premium-button visibility flag.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container.state

internal data class ClubMatchesContainerState(
    val clubIcon: String = "",
    val showPremiumButton: Boolean = false,
)
