/*
 * Sends the comment mutations (create, edit, delete) through Apollo, first turning the domain
 * ContentType into the server's object class with CommentMapper. Delete and edit return nothing
 * and throw EmptyServerDataException when the response lacks the echoed id. The two create calls
 * catch every exception and return an OperationResult instead. Both create calls use
 * CreateCommentMutation and differ only in whether a parent id is sent and which mapper function
 * shapes the result.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.CreateCommentMutation
import com.valvorix.core.core_network.DeleteCommentMutation
import com.valvorix.core.core_network.EditCommentMutation
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.source.CommentNetworkSource

/**
 * Keeps no mutable state: each method builds one mutation, executes it, then checks or maps the
 * returned data.
 */
class CommentNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentMapper
) : CommentNetworkSource {

    /**
     * Exceptions from execute() are not caught here and reach the caller. Success is judged only
     * by the echoed delete id; the response's errors list is never read.
     */
    override suspend fun deleteComment(objectId: String, commentId: String, type: ContentType) {
        val data = apolloClient
            .mutation(
                DeleteCommentMutation(
                    commentId = commentId,
                    objectId = objectId,
                    objectClass = commentsMapper.toObjectClass(type),
                )
            )
            .execute()
            .data
        // The lambda throws EmptyServerDataException itself instead of returning a message. That
        // exception therefore replaces checkNotNull's usual IllegalStateException whenever data,
        // commentsMutations, delete or its id is null.
        checkNotNull(data?.commentsMutations?.delete?.id) {
            throw EmptyServerDataException("DeleteCommentMutation")
        }
    }

    override suspend fun editComment(
        objectId: String,
        commentId: String,
        type: ContentType,
        text: String
    ) {
        val data = apolloClient
            .mutation(
                EditCommentMutation(
                    commentId = commentId,
                    objectId = objectId,
                    objectClass = commentsMapper.toObjectClass(type),
                    text = text
                )
            )
            .execute()
            .data
        // Same check as deleteComment but on editText's id; the edited text in the response is not
        // read back.
        checkNotNull(data?.commentsMutations?.editText?.id) {
            throw EmptyServerDataException("EditCommentMutation")
        }
    }

    /**
     * Returns a Failure for every problem, thrown or empty, so callers only branch on the result
     * type.
     */
    override suspend fun fetchComment(
        objectId: String,
        type: ContentType,
        parentComment: CommentModel?,
        text: String
    ): OperationResult<CommentResponseModel> {
        return try {
            // With no parentComment, parentId is Absent and left out of the mutation.
            // Otherwise the comment is created under that parent's id.
            val data = apolloClient
                .mutation(
                    CreateCommentMutation(
                        objectClass = commentsMapper.toObjectClass(type),
                        objectId = objectId,
                        parentId = Optional.presentIfNotNull(parentComment?.id),
                        text = text
                    )
                )
                .execute()
                .data

            val item = commentsMapper.mapCommentItem(
                comment = data
                    ?.commentsMutations
                    ?.create
                    ?.commentFragment
            )

            // Any null from the mapper, whatever its cause, is reported as the same
            // EmptyServerDataException tagged with the mutation name.
            if (item == null) {
                OperationResult.Failure(EmptyServerDataException("CreateCommentMutation"))
            } else {
                OperationResult.Success(item)
            }
        } catch (exception: Exception) {
            OperationResult.Failure(exception)
        }
    }

    override suspend fun fetchCommentById(
        objectId: String,
        type: ContentType,
        text: String
    ): OperationResult<ParentCommentModel> {
        return try {
            // This is the same mutation as fetchComment but never sets parentId, so the
            // comment is created without a parent.
            val data = apolloClient
                .mutation(
                    CreateCommentMutation(
                        objectClass = commentsMapper.toObjectClass(type),
                        objectId = objectId,
                        text = text
                    )
                )
                .execute()
                .data

            // The result is mapped with mapReply into a ParentCommentModel, while fetchComment
            // uses mapCommentItem.
            val item = commentsMapper.mapReply(
                comment = data
                    ?.commentsMutations
                    ?.create
                    ?.commentFragment
            )

            // As in fetchComment, a null mapped reply becomes a Failure rather than a thrown
            // exception.
            if (item == null) {
                OperationResult.Failure(EmptyServerDataException("CreateCommentMutation"))
            } else {
                OperationResult.Success(item)
            }
        } catch (exception: Exception) {
            OperationResult.Failure(exception)
        }
    }
}
