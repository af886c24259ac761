/*
 * UI state for the feed container. By default the MAIN tab is selected, the unread flag is off and
 * the premium button is hidden.
 */
package com.valvorix.features.clubs.club_feed.presentation.container.state

import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs

data class ClubFeedContainerScreenState(
    val unreadDiscussions: Boolean = false,
    val selectedTab: ClubFeedTabs = ClubFeedTabs.MAIN,
    val showPremiumButton: Boolean = false
)
