/*
 * Applies a newly loaded next page of chat messages by handing the data to LoadNextDataReducer
 * inside Orbit's reduce, which merges it into the screen state through
 * chatStateReducer.applyNextPage.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadNextDataHandler(
    private val context: Syntax<ChatScreenState, ChatSideEffect>,
    private val model: ChatViewModel,
) {

    suspend fun handle(data: ChatMessagesData) {
        context.reduce(LoadNextDataReducer(model, data))
    }
}
