/*
 * Handles a deleted comment by another user: the comment with the id leaves state, then post
 * indexes are decremented.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ContentScreenState, PostEffect>.deleteAnotherUserCommentSuccess(
    model: PostViewModel,
    id: String,
    deleted: Boolean,
) {
    reduce { model.postStateReducer.removeComment(state, id) }
    // A separate reduce that runs second, so it gets the state that no longer holds the removed
    // comment.
    reduce { model.postStateReducer.decrementPostIndexes(state) }
}
