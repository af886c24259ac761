/*
 * Finishes a successful edit by writing the comment text into state, then asking the view to close
 * the editor.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ContentScreenState, PostEffect>.editCommentSuccess(model: PostViewModel) {
    // The new text is read from sendCommentInteractor at this point, not passed in.
    reduce { model.postStateReducer.updateCommentText(state, model.sendCommentInteractor.commentText()) }
    postSideEffect(PostEffect.CloseEditor)
}
