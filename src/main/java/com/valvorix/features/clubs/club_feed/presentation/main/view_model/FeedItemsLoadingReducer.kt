/*
 * Moves the screen state into its feed-loading form through the view model's stateReducer.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class FeedItemsLoadingReducer(
    private val model: ClubFeedMainViewModel,
) : (IntentContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    /**
     * Takes no input besides the current state, so every call applies the same loading change.
     */
    override fun invoke(context: IntentContext<ClubFeedMainScreenState>) = model.stateReducer.withFeedItemsLoading(context.state)
}
