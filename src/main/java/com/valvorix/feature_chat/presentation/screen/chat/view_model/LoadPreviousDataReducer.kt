/*
 * Orbit reducer holding one page of ChatMessagesData; when invoked it returns the state
 * chatStateReducer.applyPreviousPage builds from the scope's current state and that page.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadPreviousDataReducer(
    private val model: ChatViewModel,
    private val data: ChatMessagesData,
) : (IntentContext<ChatScreenState>) -> ChatScreenState {

    override fun invoke(scope: IntentContext<ChatScreenState>): ChatScreenState =
        model.chatStateReducer.applyPreviousPage(scope.state, data)
}
