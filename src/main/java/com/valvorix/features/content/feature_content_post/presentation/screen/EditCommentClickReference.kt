package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for handling edit comment click. */
@Suppress("FunctionName")
internal class EditCommentClickReference(private val viewModel: PostViewModel) : (String, String) -> Unit {
    /**
     * The id comes first and the edited value second, both passed unchanged.
     */
    override operator fun invoke(id: String, value: String) = viewModel.editCommentClick(id, value)
}
