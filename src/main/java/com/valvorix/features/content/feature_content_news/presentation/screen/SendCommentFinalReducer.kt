/*
 * Produces the final state of a comment send by passing the current state to the shared reducer's
 * iterateBackward. This is the same call that SendCommentReducer makes.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class SendCommentFinalReducer(
    private val model: NewsViewModel
) {
    operator fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
        return model.contentStateReducer.iterateBackward(state = scope.state)
    }
}
