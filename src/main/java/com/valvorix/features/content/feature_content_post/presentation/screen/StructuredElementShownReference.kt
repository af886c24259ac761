package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for notifying that a structured element is shown. */
@Suppress("FunctionName")
internal class StructuredElementShownReference(private val viewModel: PostViewModel) : (String) -> Unit {
    /**
     * The offset arrives as a String and is forwarded without being parsed.
     */
    override operator fun invoke(positionOffset: String) = viewModel.structuredElementShown(positionOffset)
}
