package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.BaseCommentModel

/** A function reference for replying to a response. */
@Suppress("FunctionName")
internal class ReplyResponse2Reference(private val viewModel: PostViewModel) : (BaseCommentModel) -> Unit {
    /**
     * Calls the same replyResponse as ReplyResponseReference, so both behave identically when
     * invoked.
     */
    override operator fun invoke(comment: BaseCommentModel) = viewModel.replyResponse(comment)
}
