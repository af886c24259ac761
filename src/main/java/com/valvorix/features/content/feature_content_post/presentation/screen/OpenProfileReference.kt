package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for opening a profile. */
@Suppress("FunctionName")
internal class OpenProfileReference(private val viewModel: PostViewModel) : (String) -> Unit {
    /**
     * Forwards the profile id unchanged; an empty string is passed through too.
     */
    override operator fun invoke(profileId: String) = viewModel.openProfile(profileId)
}
