package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Maps an admin menu choice to a view model call, passing the action's id through identity() as
 * id.
 */
private suspend fun Syntax<BlogState, BlogSideEffect>.invokeWithIntent(
    model: BlogViewModel,
    adminActionModel: AdminActionModel,
) {
    when (adminActionModel.type) {
        // Adding and subtracting likes reuse the reactions call as an up or down vote.
        AdminActionType.ADD_LIKES -> {
            model.onAddReactionsToContentClick(id = adminActionModel.id.identity(), reactionType = VoteResult.VOTE_UP)
        }

        AdminActionType.SUBTRACT_LIKES -> {
            model.onAddReactionsToContentClick(id = adminActionModel.id.identity(), reactionType = VoteResult.VOTE_DOWN)
        }

        AdminActionType.TEMPORARY_BAN -> {
            model.onTemporaryBanClick(id = adminActionModel.id.identity())
        }

        AdminActionType.PERMANENTLY_BAN -> {
            model.onPermanentBanClick(id = adminActionModel.id.identity())
        }
        else -> {
            // do nothing
        }
    }
}
