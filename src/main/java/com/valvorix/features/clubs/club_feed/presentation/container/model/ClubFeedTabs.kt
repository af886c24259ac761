package com.valvorix.features.clubs.club_feed.presentation.container.model

/**
 * The club feed's pages; the ordinal travels in the main screen's arguments.
 */
enum class ClubFeedTabs {
    MAIN,
    POSTS,
    NEWS,
}
