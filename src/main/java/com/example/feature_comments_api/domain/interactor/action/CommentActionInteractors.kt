package com.example.feature_comments_api.domain.interactor.action

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel

// The comment actions the comments feature offers: writing a comment (its draft and sending),
// deleting one's own comment and editing it. Each action is known under the several names its
// users and the DI code give it; the deepest interface in each chain is the one implemented.

/** The comment draft and sending it. */
interface ActionInteractor {
    fun hasInput(): Boolean

    fun getInput(): String

    suspend fun sendComment(
        contentId: String,
        contentType: ContentType,
        commentToReply: CommentModel?,
    ): OperationResult<CommentModel>

    fun setInput(newInput: String)
}

/** Deletes the current user's comment. */
interface DeleteCommentInteractor {
    suspend operator fun invoke(
        contentId: String,
        commentId: String,
        contentType: ContentType,
    ): OperationResult<Unit>
}

interface CommentActionHandler : DeleteCommentInteractor

interface CommentVoteInteractor : CommentActionHandler

interface CommentActionInteractor : CommentVoteInteractor

interface ReplyCommentInteractor : CommentActionInteractor {
    suspend fun replyToComment(
        contentId: String,
        commentId: String,
        contentType: ContentType,
    ): OperationResult<Unit>

    override suspend fun invoke(contentId: String, commentId: String, contentType: ContentType) =
        replyToComment(contentId, commentId, contentType)
}

/** Replaces the text of the current user's comment. */
interface EditCommentInteractor {
    suspend operator fun invoke(
        contentId: String,
        commentId: String,
        contentType: ContentType,
        text: String,
    ): OperationResult<Unit>
}

interface CommentActionExecutor : EditCommentInteractor

interface CommentComplaintInteractor : CommentActionExecutor

interface SecondaryCommentActionInteractor : CommentComplaintInteractor

interface ReplyCommentWithTextInteractor : SecondaryCommentActionInteractor {
    suspend fun replyToCommentWithText(
        contentId: String,
        commentId: String,
        contentType: ContentType,
        text: String,
    ): OperationResult<Unit>

    override suspend fun invoke(contentId: String, commentId: String, contentType: ContentType, text: String) =
        replyToCommentWithText(contentId, commentId, contentType, text)
}
