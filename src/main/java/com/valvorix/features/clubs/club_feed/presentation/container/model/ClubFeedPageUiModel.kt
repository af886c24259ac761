/*
 * One feed tab: its title, tab id and a lambda that builds its fragment.
 */
package com.valvorix.features.clubs.club_feed.presentation.container.model

import androidx.fragment.app.Fragment

data class ClubFeedPageUiModel(
    val title: String,
    val fragment: () -> Fragment,
    val tab: ClubFeedTabs
)
