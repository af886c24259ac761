package com.valvorix.features.clubs.club_feed.presentation.news.state

/**
 * One-off events of the club news page.
 */
internal sealed interface ClubFeedNewsSideEffect {
    object ScrollToTop : ClubFeedNewsSideEffect
}
