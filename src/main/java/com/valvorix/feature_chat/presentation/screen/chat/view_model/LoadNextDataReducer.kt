package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reads scope.state when Orbit runs the reduction, not when this is built, so the page lands on
 * the latest state.
 */
internal class LoadNextDataReducer(
    private val model: ChatViewModel,
    private val data: ChatMessagesData,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {

    override fun invoke(scope: SimpleContext<ChatScreenState>): ChatScreenState =
        model.chatStateReducer.applyNextPage(scope.state, data)
}
