/*
 * Puts a list of bookmaker ad widgets into the screen state by running a BookmakersWidgetsReducer
 * through the Orbit intent's reduce.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ads.AdBookmakerWidget
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class BookmakersWidgetsIntent(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenSideEffect>,
    private val model: ClubFeedMainViewModel,
) {

    /**
     * An empty list is still reduced, and withBookmakersWidgets decides what it does to the
     * screen.
     */
    suspend operator fun invoke(widgets: List<AdBookmakerWidget>) {
        intent.reduce(BookmakersWidgetsReducer(model = model, widgets = widgets))
    }

}
