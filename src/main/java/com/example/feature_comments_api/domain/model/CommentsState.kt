/*
 * Holds one snapshot of a comment list: items, paging cursor and flag, error, refresh state; only
 * isRefreshing has no default.
 */
package com.example.feature_comments_api.domain.model

class CommentsState(
    val authUserId: String = "",
    val data: List<Any> = emptyList(),
    val avatar: String = "",
    val userId: String = "",
    val hasMore: Boolean = false,
    val error: Throwable? = null,
    val endCursor: String = "",
    val isRefreshing: Boolean
)
