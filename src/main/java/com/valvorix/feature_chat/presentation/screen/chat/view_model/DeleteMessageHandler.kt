/*
 * Removes one message from the chat state by running a DeleteMessageReducer for the given id
 * inside Orbit's reduce, so it works on the state current when reduce runs.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class DeleteMessageHandler(
    private val context: Syntax<ChatScreenState, ChatSideEffect>,
    private val model: ChatViewModel,
    private val id: String,
) {

    suspend fun handle() {
        context.reduce(DeleteMessageReducer(model, id))
    }
}
