package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Leaves state untouched and only posts a retry effect, whatever the error's type.
 */
internal suspend fun SimpleSyntax<CommentsScreenState, CommentsSideEffect>.deleteCurrentUserCommentErrorHandler(error: Throwable) {
    postSideEffect(CommentsSideEffect.RetryEffect)
}
