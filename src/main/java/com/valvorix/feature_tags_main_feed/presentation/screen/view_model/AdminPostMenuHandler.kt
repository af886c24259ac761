/*
 * Maps an admin menu action on a post to a view-model call. Adding likes calls
 * handleAddReactionsToContentClick with VOTE_UP, and subtracting likes calls it with VOTE_DOWN.
 * The temporary and permanent ban actions call their matching ban handlers. Each call passes the
 * post id through identity.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal class AdminPostMenuHandler(
    private val adminActionModel: AdminActionModel,
    private val model: MainFeedViewModel,
) {
    suspend fun invokeWithIntent(
        context: Syntax<MainFeedState, ReportScreenEffect>,
    ) {
        // Any other action type falls to the else branch and does nothing, so a new
        // AdminActionType needs its own branch to have an effect.
        when (adminActionModel.actionType) {
            AdminActionType.ADD_LIKES -> model
                .handleAddReactionsToContentClick(
                    identity(adminActionModel.postId),
                    VoteResult.VOTE_UP,
                )

            AdminActionType.SUBTRACT_LIKES -> model
                .handleAddReactionsToContentClick(
                    identity(adminActionModel.postId),
                    VoteResult.VOTE_DOWN,
                )

            AdminActionType.TEMPORARY_BAN -> model
                .handleTemporaryBanClick(identity(adminActionModel.postId))

            AdminActionType.PERMANENTLY_BAN -> model
                .handlePermanentBanClick(identity(adminActionModel.postId))

            else -> Unit
        }
    }
}
