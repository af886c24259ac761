package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for sending a comment. */
@Suppress("FunctionName")
internal class SendCommentReference(private val viewModel: PostViewModel) : () -> Unit {
    /**
     * Keeps the view model reachable while held; the result must be Unit to override.
     */
    override operator fun invoke() = viewModel.sendComment()
}
