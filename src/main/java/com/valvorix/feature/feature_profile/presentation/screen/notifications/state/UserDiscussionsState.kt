package com.valvorix.feature.feature_profile.presentation.screen.notifications.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.comments.UserDiscussionModel

/**
 * The user's discussion threads (replies to the user's comments), paged by [endCursor];
 * [renderItems] are the rows the list shows.
 */
data class UserDiscussionsState(
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val userDiscussions: List<UserDiscussionModel> = emptyList(),
    val endCursor: String = "",
    val hasMore: Boolean = false,
    val error: Throwable? = null,
    val renderItems: List<BaseModel> = emptyList(),
)
