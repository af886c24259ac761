package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class RateUsBannerIntent(
    private val intent: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainScreenSideEffect>,
    private val model: ClubFeedMainViewModel,
) {

    suspend operator fun invoke(shouldShow: Boolean) {
        // Routes the banner flag through Orbit's reduce, like every other screen update, instead
        // of copying state directly.
        intent.reduce(RateUsBannerReducer(model = model, shouldShow = shouldShow))
    }

}
