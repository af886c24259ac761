/*
 * Loads popular posts for a given PostsResponse and sends the outcome to a success or a failure
 * handler.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_utils.result_api.mapSuccessSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.runWithResult
import com.valvorix.core.core_network.models.posts.PostsResponse
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

private class LoadPopularPostsAction(
    private val viewModel: ClubFeedPostsViewModel,
    private val intent: Syntax<PostsScreenState, PostsScreenEvent>
) {
    suspend operator fun invoke(response: PostsResponse) {
        // runWithResult takes the 1000L argument and wraps fetchPopularPosts. mapSuccessSuspend
        // then runs loadPopularPostsSuccess, and onErrorSuspend runs loadPopularPostsFailure. Each
        // handler gets the same intent, view model and original response.
        runWithResult(1000L) {
            fetchPopularPosts(viewModel, intent, response)
        }.mapSuccessSuspend {
            loadPopularPostsSuccess(
                intent,
                viewModel,
                response
            )
        }.onErrorSuspend {
            loadPopularPostsFailure(
                intent,
                viewModel,
                response
            )
        }
    }
}
