/*
 * A cold flow that maps comment count notifications to feed states: each collect wraps the
 * caller's collector in a CommentCountMapCollector and collects the upstream with it.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentCountMapFlow(
    private val upstream: Flow<CommentCountNotification>,
    private val model: MainFeedViewModel,
    private val context: Syntax<MainFeedState, *>,
) : Flow<MainFeedState> {
    /**
     * Nothing is collected until this is called, and cancelling the caller also stops the upstream
     * collection.
     */
    override suspend fun collect(collector: FlowCollector<MainFeedState>) {
        upstream.collect(CommentCountMapCollector(collector, model, context))
    }
}
