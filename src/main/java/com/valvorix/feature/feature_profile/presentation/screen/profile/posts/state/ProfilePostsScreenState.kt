/*
 * Holds everything the profile posts screen shows. posts keeps the loaded models, and renderItems
 * is the list actually displayed, which is usually rebuilt from this state by ProfilePostsMapper.
 * pageNumber starts at 1 and rises by one with each appended page. voteProgressSet holds the ids
 * of posts whose vote result is still pending.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType

data class ProfilePostsScreenState(
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val renderItems: List<BaseModel> = emptyList(),
    val posts: List<BaseModel> = emptyList(),
    val voteProgressSet: Set<String> = setOf(),
    val error: Throwable? = null,
    val pageNumber: Int = 1,
    val pageSize: Int = 20,
    val adPosition: Int = 3,
    val userType: UserType = UserType.ANOTHER_USER,
    val postsStatus: PostStatus = PostStatus.PUBLISHED,
    val postsStatusSwitcherVisible: Boolean = false,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
)
