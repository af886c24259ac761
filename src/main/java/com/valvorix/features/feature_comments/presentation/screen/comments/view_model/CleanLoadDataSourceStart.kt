/*
 * Stores one fixed screen state and emits that same instance to the given collector each time it
 * is invoked, with no other work.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Эмитит [startState] в переданный collector.
 */
internal class CleanLoadDataSourceStart(
    private val startState: CommentsScreenState,
) {
    suspend operator fun invoke(collector: FlowCollector<CommentsScreenState>) {
        collector.emit(startState)
    }
}
