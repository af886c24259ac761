/*
 * Produces the state for a comment send by handing the current state to the shared reducer's
 * iterateBackward and returning its result as the new state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class SendCommentReducer(
    private val model: NewsViewModel
) {
    operator fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
        return model.contentStateReducer.iterateBackward(state = scope.state)
    }
}
