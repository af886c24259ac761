/*
 * Holds the immutable state of the profile comments screen: loading and error flags, the paging
 * position, the collected comment items and the list built from them for rendering.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state

import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentListItem

/**
 * The defaults start at page 1, with 20 items per page and another user's profile.
 */
internal data class ProfileCommentsScreenState(
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val renderItems: ProfileCommentsRenderItems = ProfileCommentsRenderItems(),
    val comments: List<ProfileCommentListItem> = emptyList(),
    val error: Throwable? = null,
    val errorLoadingMore : Throwable? = null,
    val pageSize: Int = 20,
    val page: Int = 1,
    val userType: UserType = UserType.ANOTHER_USER
)
