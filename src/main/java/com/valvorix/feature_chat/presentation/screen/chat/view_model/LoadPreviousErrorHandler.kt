/*
 * Handles a failed previous-page load by reducing the state through LoadPreviousErrorReducer; the
 * Throwable is not inspected, so every failure takes the same path.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadPreviousErrorHandler(
    private val context: Syntax<ChatScreenState, ChatSideEffect>,
    private val model: ChatViewModel,
) {

    suspend fun handle(e: Throwable) {
        context.reduce(LoadPreviousErrorReducer(model))
    }
}
