package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for deleting a comment. */
@Suppress("FunctionName")
internal class DeleteCommentReference(private val viewModel: PostViewModel) : (String, Boolean) -> Unit {
    /**
     * The Boolean flag is forwarded as is; this class does not interpret it.
     */
    override operator fun invoke(id: String, value: Boolean) = viewModel.deleteComment(id, value)
}
