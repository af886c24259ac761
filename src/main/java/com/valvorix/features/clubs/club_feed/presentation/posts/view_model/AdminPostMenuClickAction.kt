/*
 * Turns an admin menu click on a post into a view model call chosen by the action type. Each
 * branch passes the post id through identity().
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

private class AdminPostMenuClickAction(
    private val adminActionModel: AdminActionModel,
    private val viewModel: ClubFeedPostsViewModel
) {
    suspend operator fun invoke(intent: Syntax<PostsScreenState, PostsScreenEvent>) {
        // Both like adjustments go through the same vote call and differ only in VOTE_UP or
        // VOTE_DOWN. The two ban types call separate view model methods. Any other action type
        // reaches the else branch and does nothing.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> viewModel.vote(
                adminActionModel.postId.identity(),
                VoteResult.VOTE_UP
            )

            AdminActionType.SUBTRACT_LIKES -> viewModel.vote(
                adminActionModel.postId.identity(),
                VoteResult.VOTE_DOWN
            )

            AdminActionType.TEMPORARY_BAN -> viewModel.temporaryBan(adminActionModel.postId.identity())
            AdminActionType.PERMANENTLY_BAN -> viewModel.permanentlyBan(adminActionModel.postId.identity())
            else -> Unit
        }
    }
}
