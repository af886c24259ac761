/*
 * Immutable post editor screen state; every flag starts as false.
 */
package com.valvorix.feature_post_editor.presentation.screen.state

data class PostEditorState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isPostPublished: Boolean = false,
)
