package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for notifying that a report dialog is shown. */
@Suppress("FunctionName")
internal class ReportDialogShownReference(private val viewModel: PostViewModel) : (String?) -> Unit {
    /**
     * The source may be null, and null is forwarded to reportDialogShown.
     */
    override operator fun invoke(source: String?) = viewModel.reportDialogShown(source)
}
