/*
 * Collects ready-made feed states and makes each one the screen state through the Orbit reduce,
 * replacing whatever state was current before.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentAddedCollector(
    private val context: Syntax<MainFeedState, *>,
) : FlowCollector<MainFeedState> {
    override suspend fun emit(value: MainFeedState) {
        context.reduce { value }
    }
}
