/*
 * Sends an admin menu choice on a news item to the matching view model action, converting the
 * content id with identity() before each call. Raising and lowering likes share one entry point
 * that takes a VoteResult direction, while temporary and permanent bans each have their own call.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ContentScreenState, NewsScreenEvent>.handleAdminMenuClick(
    adminActionModel: AdminActionModel,
    viewModel: NewsViewModel,
) {
    // The when is used as a statement, so any action type not listed falls to else and changes no
    // state and posts no side effect.
    when (adminActionModel.actionType) {
        AdminActionType.ADD_LIKES -> viewModel.onAddReactionsToContentClickFor(
            id = adminActionModel.contentId.identity(),
            actionType = VoteResult.VOTE_UP
        )
        // This branch differs from ADD_LIKES only in the direction passed: VOTE_DOWN instead of
        // VOTE_UP.
        AdminActionType.SUBTRACT_LIKES -> viewModel.onAddReactionsToContentClickFor(
            id = adminActionModel.contentId.identity(),
            actionType = VoteResult.VOTE_DOWN
        )
        AdminActionType.TEMPORARY_BAN -> viewModel.onTemporaryBanClickFor(
            adminActionModel.contentId.identity()
        )
        AdminActionType.PERMANENTLY_BAN -> viewModel.onPermanentBanClickFor(
            adminActionModel.contentId.identity()
        )
        else -> Unit
    }
}
