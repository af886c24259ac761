package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for reporting a comment. */
@Suppress("FunctionName")
internal class ReportCommentReference(private val viewModel: PostViewModel) : (String, String) -> Unit {
    /**
     * Both strings are positional, so commentId must come first, then reason.
     */
    override operator fun invoke(commentId: String, reason: String) = viewModel.reportComment(commentId, reason)
}
