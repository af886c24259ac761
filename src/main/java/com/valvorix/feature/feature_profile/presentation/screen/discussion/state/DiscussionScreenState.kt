/*
 * Holds what the discussion screen shows as one immutable value: loading and paging flags, the
 * loaded main info, the flat item list, reply and edit targets, and the chosen sort. Defaults
 * describe an empty, not-yet-loaded screen with refresh enabled, AT_FIRST sort (shown in the
 * selector as oldest) and only the USER role.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentThreadParent
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.user.UserRole

internal data class DiscussionScreenState(
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val hasError: Boolean = false,
    val mainInfo: DiscussionMainInfoData? = null,
    val renderItems: List<BaseModel> = emptyList(),
    val voteProgressSet: Set<String> = emptySet(),
    val error: Throwable? = null,
    val threadContent: CommentThreadParent? = null,
    val avatar: String = "",
    val userId: String = "",
    val commentToReply: CommentModel? = null,
    val sendingComment: Boolean = false,
    val sortType: SortType = SortType.AT_FIRST,
    val threadCursor: String = "",
    val isEditMode: Boolean = false,
    val editingCommentId: String = "",
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER)
)
