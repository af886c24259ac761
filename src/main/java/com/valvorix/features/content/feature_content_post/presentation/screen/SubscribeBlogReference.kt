package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for subscribing to a blog. */
@Suppress("FunctionName")
internal class SubscribeBlogReference(private val viewModel: PostViewModel) : (String) -> Unit {
    /**
     * Forwards the blog id as given; any validation happens in the view model.
     */
    override operator fun invoke(blogId: String) = viewModel.subscribeBlog(blogId)
}
