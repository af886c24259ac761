package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for opening match broadcast listener. */
@Suppress("FunctionName")
internal class OpenMatchBroadcastListenerReference(private val viewModel: PostViewModel) : (String) -> Unit {
    /**
     * Passes the link unchanged to openMatchBroadcastListener on the view model.
     */
    override operator fun invoke(link: String) = viewModel.openMatchBroadcastListener(link)
}
