/*
 * Orbit reducer that rebuilds the chat state by applying the welcome message for the view model's
 * argEntityId to the state the intent scope currently holds.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ApplyWelcomeMessageReducer(
    private val model: ChatViewModel,
) : (IntentContext<ChatScreenState>) -> ChatScreenState {

    override fun invoke(scope: IntentContext<ChatScreenState>): ChatScreenState =
        model.chatStateReducer.applyWelcomeMessage(scope.state, model.argEntityId)
}
