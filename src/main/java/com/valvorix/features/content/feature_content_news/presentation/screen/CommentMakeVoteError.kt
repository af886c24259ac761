/*
 * Error handler shaped like a flow catch block. It logs the throwable and emits one state built by
 * applyCommentUpdate for the stored comment id, with the progress flag set to false and the
 * throwable attached.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentMakeVoteError : Any, suspend (FlowCollector<ContentScreenState>, Throwable) -> Unit {
    private val model: NewsViewModel
    private val intent: Syntax<ContentScreenState, NewsScreenEvent>
    private val commentId: String
    constructor(model: NewsViewModel, intent: Syntax<ContentScreenState, NewsScreenEvent>, commentId: String) : super() {
        this.model = model
        this.intent = intent
        this.commentId = commentId
    }

    public override suspend operator fun invoke(collector: FlowCollector<ContentScreenState>, throwable: Throwable) {
        Logger.logError(throwable)
        // This uses intent.state at the moment of failure. The false here pairs with the true that
        // CommentMakeVoteInProgress passes for the same comment id.
        val action: ContentScreenState = this.model.contentStateReducer.applyCommentUpdate(this.intent.state, false, throwable, this.commentId)
        collector.emit(action)
    }
}
