package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for loading more responses. */
@Suppress("FunctionName")
internal class LoadMoreResponsesReference(private val viewModel: PostViewModel) : (String) -> Unit {
    /**
     * The parent id goes straight to loadMoreResponses, with no paging state kept here.
     */
    override operator fun invoke(parentId: String) = viewModel.loadMoreResponses(parentId)
}
