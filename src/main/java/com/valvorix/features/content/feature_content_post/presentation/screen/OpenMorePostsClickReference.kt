package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for handling open more posts click. */
@Suppress("FunctionName")
internal class OpenMorePostsClickReference(private val viewModel: PostViewModel) : () -> Unit {
    /**
     * Takes no arguments; each invocation calls openMorePostsClick once on the view model.
     */
    override operator fun invoke() = viewModel.openMorePostsClick()
}
