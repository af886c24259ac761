/*
 * Routes an admin action on the comments screen by its type. Requests to add or subtract likes
 * both go to invokeAddReactionsToContentClick, with an up or a down vote. Ban requests go to the
 * temporary or the permanent ban handler. Each handler gets the action's target id after it passes
 * through ifNull.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.ifNull
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<CommentsScreenState, CommentsSideEffect>.handleAdminAction(
    model: CommentsScreenViewModel,
    adminActionModel: AdminActionModel,
) {
    when (adminActionModel.type) {
        AdminActionType.ADD_LIKES -> {
            invokeAddReactionsToContentClick(
                model,
                adminActionModel.targetId.ifNull(),
                VoteResult.VOTE_UP,
            )
        }

        // Subtracting likes takes the same reaction path as adding them and differs only in
        // passing VOTE_DOWN.
        AdminActionType.SUBTRACT_LIKES -> {
            invokeAddReactionsToContentClick(
                model,
                adminActionModel.targetId.ifNull(),
                VoteResult.VOTE_DOWN,
            )
        }

        AdminActionType.TEMPORARY_BAN -> {
            invokeOnTemporaryBanClick(model, adminActionModel.targetId.ifNull())
        }

        AdminActionType.PERMANENTLY_BAN -> {
            invokeOnPermanentBanClick(model, adminActionModel.targetId.ifNull())
        }

        else -> {
            // Any other action type lands here and does nothing, with no state change and no side
            // effect.
            Unit
        }
    }
}
