/*
 * Turns an ads header into a new club feed screen state, leaving the merge rules to the view
 * model's stateReducer.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class AdsHeaderReducer(
    private val model: ClubFeedMainViewModel,
    private val adsHeader: AdsHeader,
) : (IntentContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    /**
     * Reads the state from the context at the moment reduce runs, so the header is merged into the
     * latest state and not into one captured when this reducer was built.
     */
    override fun invoke(context: IntentContext<ClubFeedMainScreenState>) = model.stateReducer.withAdsHeader(context.state, adsHeader)
}
