/*
 * Routes one admin menu action on a post to the matching view model call, chosen by the action's
 * type. Adding and subtracting likes both go through the reaction call, with an up or a down vote.
 * The two ban types go to the temporary or permanent ban call, and any other type does nothing.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult

internal class AdminPostMenuClickHandler(
    private val adminActionModel: AdminActionModel,
    private val viewModel: PostsFeedViewModel,
) {
    suspend operator fun invoke() {
        // Each branch passes the target id through identity() before it reaches the view model.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES ->
                viewModel.runOnAddReactionsToContentClick(
                    adminActionModel.targetId.identity(),
                    VoteResult.VOTE_UP,
                )
            AdminActionType.SUBTRACT_LIKES ->
                viewModel.runOnAddReactionsToContentClick(
                    adminActionModel.targetId.identity(),
                    VoteResult.VOTE_DOWN,
                )
            AdminActionType.TEMPORARY_BAN ->
                viewModel.runOnTemporaryBanClick(adminActionModel.targetId.identity())
            AdminActionType.PERMANENTLY_BAN ->
                viewModel.runOnPermanentBanClick(adminActionModel.targetId.identity())
            else -> Unit
        }
    }
}
