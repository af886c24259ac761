/*
 * Pairs one page of the current user's discussions with its paging info.
 */
package com.valvorix.common.common_models.domain.comments

data class CurrentUserDiscussionsData(
    val userDiscussions: List<UserDiscussionModel>,
    val paginationInfo: DiscussionsPaginationInfo,
)
