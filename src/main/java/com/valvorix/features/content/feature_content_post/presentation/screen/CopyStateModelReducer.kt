/*
 * Reducer that swaps in a supplied screen state wholesale, returning a copy of it whose error
 * field is cleared.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

class CopyStateModelReducer(
    private val stateModel: ContentScreenState,
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    /**
     * The current scope.state is ignored entirely; only stateModel, with error set to null,
     * becomes the new state.
     */
    override fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
        return stateModel.copy(
            error = null,
        )
    }
}
