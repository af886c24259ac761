package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

/**
 * The post id is fixed at construction, so each instance can only remove that one post, whatever
 * result arrives.
 */
internal class DeleteUserPostHandler(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>,
    private val viewModel: ClubFeedMainViewModel,
    private val id: String,
) {
    // The received value is ignored; the post with the captured id is removed.
    suspend operator fun invoke(result: String) {
        intent.reduce(DeleteUserPostReducer(viewModel, id))
    }
}
