/*
 * Bundles one page: parent comments, String-keyed response and pagination maps, a hasMore flag and
 * a cursor.
 */
package com.valvorix.common.common_models.domain.comments

class CommentsPage(
    val parentComments: List<ParentCommentModel>,
    val commentResponses: Map<String, List<CommentResponseModel>>,
    val commentsResponsesPaginationMap: Map<String, CommentsPaginationModel>,
    val hasMore: Boolean,
    val commentsCursor: String
)
