/*
 * Starts a feed load inside an Orbit intent. On reload it sends a refresh app event and resets the
 * state. It then marks loading, resets pagination and, when the ads header fetch succeeds, stores
 * the header in state.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.event.AppEvent
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadDataIntent(
    val reload: Boolean,
    private val model: ClubFeedPostsViewModel,
) {

    suspend fun Syntax<PostsScreenState, Any>.invoke() {
        if (reload) {
            val appEvent = AppEvent(event = "club_app_main_feed_refresh")
            model.eventSender.send(event = appEvent)
            // Start over from an empty state, keeping only the current user's roles
            reduce { PostsScreenState(currentUserRoles = state.currentUserRoles) }
        }

        reduce { model.stateReducer.startLoading(state) }
        // resetPagination runs on every call, not only on reload.
        model.resetPagination()
        val adsResult = model.adsHeaderInteractor.execute()
        // On a failed ads result no header is stored, and this intent does not undo the loading
        // state.
        adsResult.onSuccessSuspend { adsHeader ->
            reduce { model.stateReducer.withAdsHeader(state, adsHeader) }
        }
    }
}
