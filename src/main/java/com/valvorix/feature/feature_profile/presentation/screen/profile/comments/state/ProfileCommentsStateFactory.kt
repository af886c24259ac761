/*
 * Builds each new comments screen state from the previous one instead of changing it. The
 * load-more, error and append steps copy the state and then rebuild renderItems from that copy
 * through the mapper, because the render list depends on the new flags and comments.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state

import com.valvorix.common.common_models.domain.comments.UserCommentModel
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentListItem

internal class ProfileCommentsStateFactory(
    private val profileCommentsUIMapper: ProfileCommentsUIMapper
) {

    fun createInitialState(isCurrentUser: Boolean): ProfileCommentsScreenState {
        return ProfileCommentsScreenState(
            loading = true,
            userType = if (isCurrentUser) UserType.CURRENT_USER else UserType.ANOTHER_USER
        )
    }

    /**
     * Starts from the defaults, so comments, page and user type are reset and loading is false.
     */
    fun createErrorState(error: Throwable): ProfileCommentsScreenState {
        return ProfileCommentsScreenState(error = error)
    }

    fun startLoadingMore(state: ProfileCommentsScreenState): ProfileCommentsScreenState {
        // Clears any earlier page error, and renderItems is rebuilt after the copy so it sees
        // loadingMore set.
        return state.copy(loadingMore = true, errorLoadingMore = null)
            .let { it.copy(renderItems = profileCommentsUIMapper.toRenderItems(it)) }
    }

    fun withError(
        state: ProfileCommentsScreenState,
        error: Throwable
    ): ProfileCommentsScreenState {
        return state.copy(loadingMore = false, errorLoadingMore = error)
            .let { it.copy(renderItems = profileCommentsUIMapper.toRenderItems(it)) }
    }

    fun appendComments(
        state: ProfileCommentsScreenState,
        comments: List<UserCommentModel>,
        hasMore: Boolean
    ): ProfileCommentsScreenState {
        // Adds the mapped page to the existing comments and moves page forward, for example from 1
        // to 2 after the first append, while clearing error and both loading flags.
        return state.copy(
            loading = false,
            loadingMore = false,
            hasMore = hasMore,
            comments = state.comments + profileCommentsUIMapper.toCommentItems(comments),
            error = null,
            page = state.page + 1
        ).let { it.copy(renderItems = profileCommentsUIMapper.toRenderItems(it)) }
    }
}
