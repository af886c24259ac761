/*
 * Handles a failed deletion of the user's own comment by sending only a ShowKeyboard effect, with
 * screen state left unchanged.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ContentScreenState, PostEffect>.handleDeleteCurrentUserError(e: Throwable) {
    postSideEffect(PostEffect.ShowKeyboard)
}
