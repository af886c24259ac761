/*
 * Updates the screen state for a vote on the post: the injected applyReactions function maps the
 * current state and vote data to the new state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class AddReactionsToPostIntent(
    private val syntax: Syntax<ContentScreenState, PostEffect>,
    private val applyReactions: (ContentScreenState, VoteData) -> ContentScreenState,
) {
    suspend fun invokeWithState(data: VoteData) {
        syntax.reduce { applyReactions(state, data) }
    }
}
