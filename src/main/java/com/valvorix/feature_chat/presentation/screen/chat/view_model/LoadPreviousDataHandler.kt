/*
 * Applies a newly loaded previous page of chat messages by handing the data to
 * LoadPreviousDataReducer inside Orbit's reduce, which merges it through
 * chatStateReducer.applyPreviousPage.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadPreviousDataHandler(
    private val context: Syntax<ChatScreenState, ChatSideEffect>,
    private val model: ChatViewModel,
) {

    suspend fun handle(data: ChatMessagesData) {
        context.reduce(LoadPreviousDataReducer(model, data))
    }
}
