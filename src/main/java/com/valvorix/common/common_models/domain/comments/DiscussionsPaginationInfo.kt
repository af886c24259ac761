/*
 * Cursor-based paging state: the end cursor and whether another page follows.
 */
package com.valvorix.common.common_models.domain.comments

data class DiscussionsPaginationInfo(
    val endCursor: String,
    val hasNextPage: Boolean,
)
