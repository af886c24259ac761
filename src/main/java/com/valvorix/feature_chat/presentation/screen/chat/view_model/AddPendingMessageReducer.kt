package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AddPendingMessageReducer(
    private val viewModel: ChatViewModel,
    private val message: ChatMessageModel,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {

    /**
     * Wraps chatStateReducer.addPendingMessage so it can be passed to Orbit's reduce; the message
     * is added as given.
     */
    override fun invoke(context: SimpleContext<ChatScreenState>): ChatScreenState =
        with(viewModel.chatStateReducer) { context.state.addPendingMessage(message) }
}
