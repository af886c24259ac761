/*
 * Reports a failed delete to the UI by posting DeleteFailedEffect through the Orbit syntax
 * context; the Throwable is not read and the state is left unchanged.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class DeleteFailedHandler(
    private val context: Syntax<ChatScreenState, ChatSideEffect>,
) {

    suspend fun handle(e: Throwable) {
        context.postSideEffect(ChatSideEffect.DeleteFailedEffect)
    }
}
