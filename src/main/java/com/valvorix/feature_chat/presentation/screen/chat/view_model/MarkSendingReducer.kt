package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MarkSendingReducer(
    private val viewModel: ChatViewModel,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {

    /**
     * Counterpart of MarkSendFinishedReducer; the actual state change lives in
     * chatStateReducer.markSending.
     */
    override fun invoke(context: SimpleContext<ChatScreenState>): ChatScreenState =
        with(viewModel.chatStateReducer) { context.state.markSending() }
}
