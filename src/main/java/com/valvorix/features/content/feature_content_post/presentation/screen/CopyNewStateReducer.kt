/*
 * Reducer that replaces the whole screen state with a given state, copying it with error set to
 * null.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

class CopyNewStateReducer(
    private val newState: ContentScreenState,
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    /**
     * scope.state is never read, so any change made between building and running this reducer is
     * dropped.
     */
    override fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
        return newState.copy(
            error = null,
        )
    }
}
