/*
 * Merges a loaded page of chat messages into the screen state through the view model's shared
 * state reducer.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * The anchorId is forwarded unchanged, including null, so the reducer decides how it positions the
 * merged page.
 */
internal suspend fun ChatViewModel.applyChatMessages(
    intent: Syntax<ChatScreenState, *>,
    data: ChatMessagesData,
    anchorId: String?
) = intent.reduce { chatStateReducer.withMessages(state, data, anchorId) }
