/*
 * Start block for the vote flow that emits one state in which applyCommentUpdate is given true for
 * the stored comment id.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentMakeVoteInProgress : Any, suspend (FlowCollector<ContentScreenState>) -> Unit {
    private val model: NewsViewModel
    private val intent: Syntax<ContentScreenState, NewsScreenEvent>
    private val commentId: String
    constructor(model: NewsViewModel, intent: Syntax<ContentScreenState, NewsScreenEvent>, commentId: String) : super() {
        this.model = model
        this.intent = intent
        this.commentId = commentId
    }

    public override suspend operator fun invoke(collector: FlowCollector<ContentScreenState>) {
        // The error argument is left at its default. CommentMakeVoteError later passes false with
        // the throwable for the same id.
        collector.emit(this.model.contentStateReducer.applyCommentUpdate(this.intent.state, true, commentId = this.commentId))
    }
}
