/*
 * Turns a list of bookmaker widgets into a new screen state through the view model's stateReducer.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ads.AdBookmakerWidget
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class BookmakersWidgetsReducer(
    private val model: ClubFeedMainViewModel,
    private val widgets: List<AdBookmakerWidget>,
) : (IntentContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    /**
     * The widgets are fixed when the reducer is built, while the base state is read from the
     * context only when reduce calls this, so earlier updates are kept.
     */
    override fun invoke(context: IntentContext<ClubFeedMainScreenState>) = model.stateReducer.withBookmakersWidgets(context.state, widgets)
}
