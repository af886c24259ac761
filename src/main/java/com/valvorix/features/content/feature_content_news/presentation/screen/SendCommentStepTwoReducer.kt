/*
 * Produces the second-step state of a comment send from the shared reducer's iterateBackwardCopy.
 * It is the only send reducer here that does not call iterateBackward.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class SendCommentStepTwoReducer(
    private val model: NewsViewModel
) {
    operator fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
        return model.contentStateReducer.iterateBackwardCopy(state = scope.state)
    }
}
