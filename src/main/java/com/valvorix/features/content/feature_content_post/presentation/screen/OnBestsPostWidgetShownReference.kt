package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for handling best posts widget shown. */
@Suppress("FunctionName")
internal class OnBestsPostWidgetShownReference(private val viewModel: PostViewModel) : () -> Unit {
    /**
     * Each call reaches the view model; repeated shows are not deduplicated here.
     */
    override operator fun invoke() = viewModel.onBestsPostWidgetShown()
}
