package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClearQuoteReducer(
    private val viewModel: ChatViewModel,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {

    /**
     * Reducer for dropping the quote; the actual state change lives in
     * chatStateReducer.clearQuote.
     */
    override fun invoke(context: SimpleContext<ChatScreenState>): ChatScreenState =
        with(viewModel.chatStateReducer) { context.state.clearQuote() }
}
