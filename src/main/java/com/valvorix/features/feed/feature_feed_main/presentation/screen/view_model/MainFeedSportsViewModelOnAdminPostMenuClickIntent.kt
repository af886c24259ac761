/*
 * Turns one admin menu choice into a view-model call. The two like adjustments share
 * onAddReactionsToContentClick and differ only in VoteResult, and each ban kind has its own
 * handler. Every call passes the admin model's id through identity().
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class MainFeedSportsViewModelOnAdminPostMenuClickIntent(
    private val adminActionModel: AdminActionModel,
    private val viewModel: MainFeedSportsViewModel,
) : suspend (Syntax<FeedState, MainFeedEffect>) -> Unit {
    override suspend fun invoke(intentContext: Syntax<FeedState, MainFeedEffect>) {
        // The intentContext parameter is never read, so all work happens inside the view-model
        // methods. Any AdminActionType not listed falls into the empty else branch, and the intent
        // then ends without doing anything.
        when (adminActionModel.type) {
            // ADD_LIKES sends VOTE_UP and SUBTRACT_LIKES sends VOTE_DOWN to the same method.
            AdminActionType.ADD_LIKES -> viewModel.onAddReactionsToContentClick(
                id = adminActionModel.id.identity(),
                voteResult = VoteResult.VOTE_UP,
            )

            AdminActionType.SUBTRACT_LIKES -> viewModel.onAddReactionsToContentClick(
                id = adminActionModel.id.identity(),
                voteResult = VoteResult.VOTE_DOWN,
            )

            AdminActionType.TEMPORARY_BAN -> viewModel.onTemporaryBanClick(id = adminActionModel.id.identity())

            AdminActionType.PERMANENTLY_BAN -> viewModel.onPermanentBanClick(id = adminActionModel.id.identity())

            else -> {}
        }
    }
}
