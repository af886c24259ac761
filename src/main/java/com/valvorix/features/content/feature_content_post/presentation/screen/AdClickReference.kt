package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for handling ad click. */
@Suppress("FunctionName")
internal class AdClickReference(private val viewModel: PostViewModel) : (String) -> Unit {
    /**
     * Forwards the clicked id unchanged; no click throttling happens in this class.
     */
    override operator fun invoke(id: String) = viewModel.adClick(id)
}
