package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for handling comment input text changes. */
@Suppress("FunctionName")
internal class CommentInputTextChangedReference(private val viewModel: PostViewModel) : (String) -> Unit {
    /**
     * Called with each new input text, passed through untrimmed and unchanged.
     */
    override operator fun invoke(inputText: String) = viewModel.commentInputTextChanged(inputText)
}
