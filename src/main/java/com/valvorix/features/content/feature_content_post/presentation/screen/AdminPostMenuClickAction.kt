/*
 * Routes an admin menu choice on the open post to PostViewModel: like changes reuse its
 * vote-result handler with the post id, and bans use the author id from the current screen state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class AdminPostMenuClickAction(
    private val adminActionModel: AdminActionModel,
    private val viewModel: PostViewModel,
) {
    operator fun Syntax<ContentScreenState, PostEffect>.invoke() {
        // Only these four types act; any other AdminActionType reaches else and does nothing.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> viewModel.handleDownvoteResult(viewModel.postId, VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> viewModel.handleDownvoteResult(viewModel.postId, VoteResult.VOTE_DOWN)
            // state is read from the Syntax receiver, so the ban targets the author held in state
            // when invoked.
            AdminActionType.TEMPORARY_BAN -> viewModel.callTemporaryBanClick(state.authorId)
            AdminActionType.PERMANENTLY_BAN -> viewModel.callPermanentBanClick(state.authorId)
            else -> Unit
        }
    }
}
