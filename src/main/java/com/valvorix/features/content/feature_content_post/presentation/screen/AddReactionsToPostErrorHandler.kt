package com.valvorix.features.content.feature_content_post.presentation.screen

// Errors while adding reactions to the post are ignored.
internal object AddReactionsToPostErrorHandler {
    /**
     * The throwable is dropped, with no state change or side effect.
     */
    suspend fun handleError(e: Throwable) {
    }
}
