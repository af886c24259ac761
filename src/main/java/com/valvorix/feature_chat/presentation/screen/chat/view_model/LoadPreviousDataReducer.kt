package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Counterpart of LoadNextDataReducer; applies the previous page to the state current when Orbit
 * runs the reduction.
 */
internal class LoadPreviousDataReducer(
    private val model: ChatViewModel,
    private val data: ChatMessagesData,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {

    override fun invoke(scope: SimpleContext<ChatScreenState>): ChatScreenState =
        model.chatStateReducer.applyPreviousPage(scope.state, data)
}
