/*
 * Adapts a stream of comment-count notifications into screen states. Only the arrival of a
 * notification matters, not its contents. Each arrival runs incrementPostIndexes on the current
 * state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

public class SubscribeToCommentAddedMappedFlow(
    private val upstream: Flow<CommentCountNotification>,
    private val model: PostViewModel,
    private val intent: Syntax<ContentScreenState, PostEffect>,
) : Flow<ContentScreenState> {

    override suspend fun collect(collector: FlowCollector<ContentScreenState>) = upstream.collect {
        // The state is read again for each notification, so three notifications in a row apply
        // incrementPostIndexes three times, one after another.
        collector.emit(model.postStateReducer.incrementPostIndexes(intent.state))
    }
}
