/*
 * Collects screen states from a flow and makes each one the Orbit container's new state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class AuthNotificationsCollector(
    private val context: Syntax<ContentScreenState, NewsScreenEvent>,
) : FlowCollector<ContentScreenState> {
    override suspend fun emit(value: ContentScreenState) {
        // The previous state is ignored, so the latest emitted value wins.
        context.reduce { value }
    }
}
