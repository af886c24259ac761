package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for opening a text link. */
@Suppress("FunctionName")
internal class OpenTextLinkReference(private val viewModel: PostViewModel) : (String) -> Unit {
    /**
     * The link string is forwarded as is; no URL parsing happens here.
     */
    override operator fun invoke(link: String) = viewModel.openTextLink(link)
}
