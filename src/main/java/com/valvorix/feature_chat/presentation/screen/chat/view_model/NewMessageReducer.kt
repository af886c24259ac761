/*
 * Adds one received message to the chat state. NewMessageCollector passes it to intent.reduce, and
 * it hands the current state and the whole message to chatStateReducer.withNewMessage.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Применяет входящее сообщение к состоянию чата. */
internal class NewMessageReducer(
    private val model: ChatViewModel,
    private val message: ChatMessageModel,
    ) : (SimpleContext<ChatScreenState>) -> ChatScreenState {
    /**
     * The state is read from the scope when the reduce runs, not captured when the reducer is
     * built.
     */
    fun reduceWithMessage(scope: SimpleContext<ChatScreenState>): ChatScreenState =
        model.chatStateReducer.withNewMessage(scope.state, message)

    override fun invoke(scope: SimpleContext<ChatScreenState>): ChatScreenState =
        reduceWithMessage(scope)
}
