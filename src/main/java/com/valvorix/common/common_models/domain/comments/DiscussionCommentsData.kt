/*
 * Pairs one page of discussion comments with the paging info for that page.
 */
package com.valvorix.common.common_models.domain.comments

data class DiscussionCommentsData(
    val comments: List<CommentResponseModel>,
    val paginationInfo: DiscussionsPaginationInfo,
)
