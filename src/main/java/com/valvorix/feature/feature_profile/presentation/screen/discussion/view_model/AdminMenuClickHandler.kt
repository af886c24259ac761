/*
 * Routes an admin menu choice to the matching DiscussionViewModel action, picked by the action's
 * type. Like adjustments go to addReactionsToContent with a vote direction, and bans go to the
 * temporary or permanent ban click methods. Any other action type falls through to an empty branch
 * and does nothing.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DiscussionScreenState, DiscussionEvent>.adminMenuClickHandler(viewModel: DiscussionViewModel, adminActionModel: AdminActionModel) = when (adminActionModel.actionType) {
        // ADD_LIKES and SUBTRACT_LIKES both call addReactionsToContent; only the VoteResult
        // differs, VOTE_UP versus VOTE_DOWN.
        AdminActionType.ADD_LIKES -> viewModel.addReactionsToContent(adminActionModel.value.identity(), VoteResult.VOTE_UP)
        AdminActionType.SUBTRACT_LIKES -> viewModel.addReactionsToContent(adminActionModel.value.identity(), VoteResult.VOTE_DOWN)
        // Both ban branches pass the action's value through identity() as their only argument.
        AdminActionType.TEMPORARY_BAN -> viewModel.temporaryBanClick(adminActionModel.value.identity())
        AdminActionType.PERMANENTLY_BAN -> viewModel.permanentBanClick(adminActionModel.value.identity())
        else -> {}
    }
