/*
 * Applies the rate-us banner flag to the screen state through the view model's stateReducer.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class RateUsBannerReducer(
    private val model: ClubFeedMainViewModel,
    private val shouldShow: Boolean,
) : (IntentContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    /**
     * The flag is fixed when the reducer is built, and the base state is read from the context
     * when this runs.
     */
    override fun invoke(context: IntentContext<ClubFeedMainScreenState>) = model.stateReducer.withRateUsBanner(context.state, shouldShow)
}
