/*
 * Orbit reducer that holds one input text and returns the screen state after updateInput applies
 * that text, resolved in the scope of the view model's chatStateReducer.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class InputChangedReducer(
    private val viewModel: ChatViewModel,
    private val text: String,
) : (IntentContext<ChatScreenState>) -> ChatScreenState {

    override fun invoke(context: IntentContext<ChatScreenState>): ChatScreenState =
        with(viewModel.chatStateReducer) { context.state.updateInput(text) }
}
