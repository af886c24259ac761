/*
 * Starts editing a comment by recording its id in state through setReplyTarget, then putting its
 * text into the input.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ContentScreenState, PostEffect>.applyEditCommentClick(
    model: PostViewModel,
    text: String,
    id: String,
) {
    reduce { model.postStateReducer.setReplyTarget(state, id) }
    // Sent after the reduce, so state already holds the id.
    postSideEffect(PostEffect.SetInput(text))
}
