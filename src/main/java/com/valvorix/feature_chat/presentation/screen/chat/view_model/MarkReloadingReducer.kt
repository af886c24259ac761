package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MarkReloadingReducer(
    private val viewModel: ChatViewModel,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {

    /**
     * Delegates to chatStateReducer.markRetryFromTail; the state change for a reload lives there.
     */
    override fun invoke(context: SimpleContext<ChatScreenState>): ChatScreenState =
        with(viewModel.chatStateReducer) { context.state.markRetryFromTail() }
}
