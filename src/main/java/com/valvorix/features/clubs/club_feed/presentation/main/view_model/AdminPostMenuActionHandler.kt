/*
 * Maps an admin menu choice on a post to the matching view model action. Like changes become
 * reactions with an up or down vote, and ban types go to the ban bridges. The post id is converted
 * with identity() before each call.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class AdminPostMenuActionHandler(
    private val viewModel: ClubFeedMainViewModel,
    private val adminActionModel: AdminActionModel,
) {
    suspend operator fun invoke(
        intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>
    ) {
        // Any type other than the four listed falls to the empty else branch, so nothing happens.
        when (adminActionModel.type) {
            // Adding likes is sent as a VOTE_UP reaction and subtracting likes as VOTE_DOWN, both
            // through the same reaction bridge.
            AdminActionType.ADD_LIKES -> viewModel.bridgeOnAddReactionsToContentClick(
                adminActionModel.id.identity(),
                VoteResult.VOTE_UP
            )
            AdminActionType.SUBTRACT_LIKES -> viewModel.bridgeOnAddReactionsToContentClick(
                adminActionModel.id.identity(),
                VoteResult.VOTE_DOWN
            )
            // Temporary and permanent bans use separate bridges, and each receives only the
            // converted id.
            AdminActionType.TEMPORARY_BAN -> viewModel.bridgeOnTemporaryBanClick(
                adminActionModel.id.identity()
            )
            AdminActionType.PERMANENTLY_BAN -> viewModel.bridgeOnPermanentBanClick(
                adminActionModel.id.identity()
            )
            else -> {}
        }
    }
}
