/*
 * A reducer function value that puts the given ad model into the state's bannerAdModel. The data
 * class copy leaves every other field as it was.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class CreateAdReducer(
    private val adModel: BaseModel
) : (IntentContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override operator fun invoke(scope: IntentContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        scope.state.copy(
            bannerAdModel = adModel
        )
}
