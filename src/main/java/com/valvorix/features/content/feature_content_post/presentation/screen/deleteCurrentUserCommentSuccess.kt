/*
 * Handles the current user's deleted comment: it is removed from state by id, then post indexes
 * are decremented.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ContentScreenState, PostEffect>.deleteCurrentUserCommentSuccess(
    model: PostViewModel,
    id: String,
) {
    reduce { model.postStateReducer.removeComment(state, id) }
    // Runs after removal, so it sees state without the comment.
    reduce { model.postStateReducer.decrementPostIndexes(state) }
}
