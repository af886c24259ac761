/*
 * Builds the reply state by passing the comment and the current state to the shared reducer's
 * setSelectedComment. Its result then replaces the whole screen state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReplyResponseReducer(
    private val model: NewsViewModel,
    private val comment: CommentModel
) {
    operator fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
        return model.contentStateReducer.setSelectedComment(comment, scope.state)
    }
}
