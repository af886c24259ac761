/*
 * Signals the editor page sends back: page lifecycle, load results, removal, and publishing with
 * the new post's id.
 */
package com.valvorix.feature_post_editor.presentation.web_view_control

sealed interface WebEvent {
    data object Exit : WebEvent
    data object PageReady : WebEvent
    data object ShowWebPage : WebEvent
    data object ShowLoadError : WebEvent
    data object OnPostRemoved : WebEvent
    data class PostPublished(val postId: String) : WebEvent
}
