/*
 * Holds a favorite matches list and exposes a method that orbit reduce calls to merge it into the
 * current screen state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReduceWithFavoriteInfo(
    private val model: ClubMatchesViewModel,
    private val info: List<FavoriteMatchDataModel>?,
) {
    /**
     * The result of screenStateReducer.withFavoriteInfo replaces the screen state.
     */
    fun reduceWithFavoriteInfo(reduce: IntentContext<ClubMatchesScreenState>) =
        model.screenStateReducer.withFavoriteInfo(
            state = reduce.state,
            info = info,
        )
}
