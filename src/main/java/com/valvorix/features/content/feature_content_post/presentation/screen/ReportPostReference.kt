package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for reporting a post. */
@Suppress("FunctionName")
internal class ReportPostReference(private val viewModel: PostViewModel) : (String) -> Unit {
    /**
     * Passes the post id through unchanged; no check is made for blank ids.
     */
    override operator fun invoke(postId: String) = viewModel.reportPost(postId)
}
