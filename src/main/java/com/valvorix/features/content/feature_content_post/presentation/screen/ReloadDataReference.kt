package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for reloading data. */
@Suppress("FunctionName")
internal class ReloadDataReference(private val viewModel: PostViewModel) : () -> Unit {
    /**
     * Each call triggers reloadData; repeated invocations are not debounced or merged here.
     */
    override operator fun invoke() = viewModel.reloadData()
}
