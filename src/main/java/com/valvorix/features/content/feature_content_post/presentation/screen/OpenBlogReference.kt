package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for opening a blog. */
@Suppress("FunctionName")
internal class OpenBlogReference(private val viewModel: PostViewModel) : (String) -> Unit {
    /**
     * The same id string reaches openBlog; this class never alters or checks it.
     */
    override operator fun invoke(blogId: String) = viewModel.openBlog(blogId)
}
