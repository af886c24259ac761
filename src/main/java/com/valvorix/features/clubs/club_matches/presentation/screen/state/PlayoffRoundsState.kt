/*
 * Holds which playoff round is shown and which entries are expanded.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

internal data class PlayoffRoundsState(
    val selectedRoundId: String = "",
    val expandedIds: List<String> = emptyList(),
)
