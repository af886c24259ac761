/*
 * Commits each screen state from the auth-notification path as the new container state, replacing
 * the previous state wholesale.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class SubscribeToAuthNotificationsCollector(
    private val intent: Syntax<ContentScreenState, PostEffect>,
) : FlowCollector<ContentScreenState> {

    override suspend fun emit(value: ContentScreenState) {
        intent.reduce { value }
    }
}
