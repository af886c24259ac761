package com.valvorix.features.clubs.club_matches.presentation.screen.state

/** The result filter of the match list; its names are the filter items' ids. */
enum class TabMatchResult {
    ALL,
    WIN,
    DRAW,
    LOST,
}
