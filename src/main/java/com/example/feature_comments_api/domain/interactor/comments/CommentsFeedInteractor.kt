/*
 * Declares the comments feed. reloadData, loadMoreComments and loadMoreCommentResponses each
 * return a Flow of CommentsState, while updateCommentsResponsesPaginationMap and
 * onCommentResponseAdded return nothing and only hand state in.
 */
package com.example.feature_comments_api.domain.interactor.comments

import com.example.feature_comments_api.domain.model.CommentsState
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.SortType
import kotlinx.coroutines.flow.Flow

/** Pages of comments of one content item, and the further responses of a comment. */
interface CommentsFeedInteractor {
    fun reloadData(contentId: String, contentType: ContentType, sortType: SortType): Flow<CommentsState>

    fun loadMoreComments(contentId: String, contentType: ContentType, sortType: SortType, endCursor: String): Flow<CommentsState>

    /**
     * Unlike loadMoreComments, it takes no sort type or cursor. For responses, the only paging
     * input the interface offers is the String-keyed map given to
     * updateCommentsResponsesPaginationMap.
     */
    fun loadMoreCommentResponses(parentId: String, contentId: String, contentType: ContentType): Flow<CommentsState>

    fun updateCommentsResponsesPaginationMap(commentsResponsesPaginationMap: Map<String, CommentsPaginationModel>)

    fun onCommentResponseAdded(comment: CommentModel)
}
