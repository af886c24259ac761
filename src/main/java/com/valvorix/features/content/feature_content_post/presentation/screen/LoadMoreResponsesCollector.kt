/*
 * Replaces the screen state with each emitted one, first posting HideReportDialog when that state
 * has an error.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreResponsesCollector(
    private val syntax: Syntax<ContentScreenState, PostEffect>,
) : FlowCollector<ContentScreenState> {
    override suspend fun emit(value: ContentScreenState) {
        // Only states with a non-null error trigger the effect; the state is reduced either way.
        if (value.error != null) {
            syntax.postSideEffect(PostEffect.HideReportDialog)
        }
        // The newly mapped state replaces the current one.
        syntax.reduce { value }
    }
}
