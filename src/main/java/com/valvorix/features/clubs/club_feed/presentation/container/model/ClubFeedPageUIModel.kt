package com.valvorix.features.clubs.club_feed.presentation.container.model

/**
 * fragment is a factory, so page content is built only when invoked.
 */
data class ClubFeedPageUIModel(
    val title: String,
    val fragment: () -> Any,
    val tab: ClubFeedTabs
)
