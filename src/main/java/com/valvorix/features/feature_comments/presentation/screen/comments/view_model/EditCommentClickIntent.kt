package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<CommentsScreenState, CommentsSideEffect>.editCommentClickIntent(
    viewModel: CommentsScreenViewModel,
    text: String,
    id: String,
) {
    // The editing id is stored in state first, so SetInput fills the input only after the screen
    // knows which comment is edited.
    reduce { editCommentClickReducer(viewModel, id, this) }
        .also { postSideEffect(CommentsSideEffect.SetInput(text)) }
}
