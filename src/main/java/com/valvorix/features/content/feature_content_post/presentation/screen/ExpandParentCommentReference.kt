package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for expanding a parent comment. */
@Suppress("FunctionName")
internal class ExpandParentCommentReference(private val viewModel: PostViewModel) : (String) -> Unit {
    /**
     * Forwards the parent id; expand state is held by the view model.
     */
    override operator fun invoke(parentId: String) = viewModel.expandParentComment(parentId)
}
