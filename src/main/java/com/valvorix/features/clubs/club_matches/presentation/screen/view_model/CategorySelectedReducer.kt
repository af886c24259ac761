/*
 * A reducer function value that applies a category filter. Orbit calls it with an intent context,
 * and the new state comes from the view model's filter reducer using the button model's category.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class CategorySelectedReducer(
    private val viewModel: ClubMatchesViewModel,
    private val buttonModel: ButtonModel
) : (IntentContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override operator fun invoke(scope: IntentContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        viewModel.filterStateReducer.selectCategory(
            state = scope.state,
            category = buttonModel.category
        )
}
