/*
 * Handles a failed deletion by sending a ShowKeyboard effect to the view, with screen state left
 * as it was.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ContentScreenState, PostEffect>.handleDeleteError(e: Throwable) {
    postSideEffect(PostEffect.ShowKeyboard)
}
