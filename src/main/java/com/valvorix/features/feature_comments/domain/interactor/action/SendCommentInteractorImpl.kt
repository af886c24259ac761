/*
 * Holds the comment text being typed and sends it. The UI writes the text with setInput and reads
 * it back with getInput and hasInput, and sendComment passes the current text to
 * CommentRepository.fetchComment on the IO dispatcher.
 */
package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.features.feature_comments.domain.repository.CommentRepository
import kotlinx.coroutines.withContext

class SendCommentInteractorImpl(
    private val commentRepository: CommentRepository,
    private val dispatcherProvider: CoroutineDispatchers,
) : ActionInteractor {

    /**
     * This starts empty, and sendComment never clears it, so the text stays until setInput
     * replaces it.
     */
    private var input: String = ""

    /**
     * This checks only the length, so " " counts as input.
     */
    override fun hasInput(): Boolean = input.isNotEmpty()

    override fun getInput(): String = input

    override suspend fun sendComment(
        contentId: String,
        contentType: ContentType,
        commentToReply: CommentModel?,
    ) = withContext(dispatcherProvider.ioDispatcher()) {
        // input is read when this block runs on the IO dispatcher, so the latest setInput before
        // that point decides what body is sent.
        commentRepository.fetchComment(
            contentId = contentId,
            type = contentType,
            repliedComment = commentToReply,
            body = input,
        )
    }

    override fun setInput(newInput: String) {
        input = newInput
    }
}
