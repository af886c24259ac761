/*
 * Applies a loaded chat to the screen state, then starts the new-message subscription if the state
 * does not already record one.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ChatViewModel.emitChat(
    intent: Syntax<ChatScreenState, *>,
    chat: ChatModel,
    forceToLatest: Boolean
) {
    intent.reduce { chatStateReducer.withChat(state, chat, forceToLatest) }
    // This check reads the state after the reduce above.
    if (!intent.state.subscribedOnNewMessages) subscribeOnNewMessages()
}
