package com.valvorix.features.clubs.club_matches.presentation.screen.container

/** Which page of the Matches tab to bring forward. */
internal sealed interface ClubMatchesContainerSideEffect {
    object ShowClubMatchTab : ClubMatchesContainerSideEffect
    object ShowMatchCenterTab : ClubMatchesContainerSideEffect
}
