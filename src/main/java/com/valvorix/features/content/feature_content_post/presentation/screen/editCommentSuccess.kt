package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun SimpleSyntax<ContentScreenState, PostEffect>.editCommentSuccess(model: PostViewModel) {
    // The text is read from the interactor at success time, and state updates before the
    // editor-close effect.
    reduce { model.postStateReducer.updateCommentText(state, model.sendCommentInteractor.commentText()) }
    postSideEffect(PostEffect.CloseEditor)
}
