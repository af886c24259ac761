/*
 * Emits into a flow collector one screen state in which the replies under parentId are shown,
 * computed by the post state reducer from the intent's current state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

class RepliesFlowBuilder(
    private val viewModel: PostViewModel,
    private val intent: Syntax<ContentScreenState, *>,
    private val parentId: String,
) {
    /**
     * Emits exactly one value per call and does not reduce the container state itself.
     */
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<ContentScreenState>) {
        collector.emit(viewModel.getPostStateReducer().showReplies(intent.state, parentId))
    }
}
