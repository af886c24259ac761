/*
 * Handles a failed edit by resetting loading in state, then asking the view to show a login
 * prompt.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ContentScreenState, PostEffect>.handleEditError(
    model: PostViewModel,
    e: Throwable,
) {
    reduce { model.postStateReducer.resetLoading(state) }
    // Posted after the reduce, so loading is already reset when the prompt appears.
    postSideEffect(PostEffect.ShowLoginPrompt)
}
