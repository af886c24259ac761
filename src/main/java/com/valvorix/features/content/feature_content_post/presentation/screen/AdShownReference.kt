package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for notifying that an ad is shown. */
@Suppress("FunctionName")
internal class AdShownReference(private val viewModel: PostViewModel) : (String) -> Unit {
    /**
     * Every call forwards the ad id; duplicate shows are not filtered here.
     */
    override operator fun invoke(adId: String) = viewModel.adShown(adId)
}
