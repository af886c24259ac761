package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.BaseCommentModel

/** A function reference for replying to a response. */
@Suppress("FunctionName")
internal class ReplyResponseReference(private val viewModel: PostViewModel) : (BaseCommentModel) -> Unit {
    /**
     * The whole comment model is forwarded, so the view model reads every field it needs.
     */
    override operator fun invoke(comment: BaseCommentModel) = viewModel.replyResponse(comment)
}
