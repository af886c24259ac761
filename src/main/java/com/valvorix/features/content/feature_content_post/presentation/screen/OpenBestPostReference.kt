package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for opening a best post. */
@Suppress("FunctionName")
internal class OpenBestPostReference(private val viewModel: PostViewModel) : (String) -> Unit {
    /**
     * Forwards the best post id unchanged to openBestPost on the view model.
     */
    override operator fun invoke(id: String) = viewModel.openBestPost(id)
}
