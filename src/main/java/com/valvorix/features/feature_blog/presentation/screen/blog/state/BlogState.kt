/*
 * Immutable snapshot of the blog screen: loading and paging flags, the last error, post ids with a
 * vote pending, the mixed item list and the viewer's roles.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.user.UserRole

data class BlogState(
    val loading: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val error: Throwable? = null,
    val voteProgressSet: Set<String> = emptySet(),
    val data: List<BaseModel> = emptyList(),
    val blogInfoModel: BlogInfoModel? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER)
)
