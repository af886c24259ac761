/*
 * Routes an admin menu action on a post to the matching view model handler, using the content id's
 * identity() as the listing id.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult

internal suspend fun ProfilePostsViewModel.onAdminPostMenuClick(
    adminActionModel: AdminActionModel
) {
    // Both like actions share one reaction handler and differ only in vote direction.
    when (adminActionModel.type) {
        AdminActionType.ADD_LIKES -> invokeAddReactionsToContentClick(
            listingId = adminActionModel.contentId.identity(),
            vote = VoteResult.VOTE_UP,
        )

        // Subtracting likes is sent as a down vote through the same handler.
        AdminActionType.SUBTRACT_LIKES -> invokeAddReactionsToContentClick(
            listingId = adminActionModel.contentId.identity(),
            vote = VoteResult.VOTE_DOWN,
        )

        // Action types not listed here reach the empty else branch and are ignored.
        AdminActionType.TEMPORARY_BAN -> invokeTemporaryBanClick(listingId = adminActionModel.contentId.identity())

        AdminActionType.PERMANENTLY_BAN -> invokePermanentBanClick(listingId = adminActionModel.contentId.identity())

        else -> {}
    }
}
