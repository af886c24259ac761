/*
 * Orbit reducer that returns the current state with the message of the given id removed,
 * delegating the actual removal to the view model's chatStateReducer.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class DeleteMessageReducer(
    private val model: ChatViewModel,
    private val id: String,
) : (IntentContext<ChatScreenState>) -> ChatScreenState {

    override fun invoke(scope: IntentContext<ChatScreenState>): ChatScreenState =
        model.chatStateReducer.removeMessage(scope.state, id)
}
