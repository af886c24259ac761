/*
 * Orbit reducer that returns the current chat screen state with its quote cleared, delegating the
 * change to the view model's chatStateReducer.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ClearQuoteReducer(
    private val viewModel: ChatViewModel,
) : (IntentContext<ChatScreenState>) -> ChatScreenState {

    override fun invoke(context: IntentContext<ChatScreenState>): ChatScreenState =
        with(viewModel.chatStateReducer) { context.state.clearQuote() }
}
