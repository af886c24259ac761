package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Loads one page for the current chat; an explicit anchorId always wins, even when forceToLatest
 * is set.
 */
internal suspend fun ChatViewModel.fetchChatMessages(
    intent: Syntax<ChatScreenState, *>,
    anchorId: String?,
    forceToLatest: Boolean
) = getChatMessagesInteractor.getChatMessages(
    intent = GetChatMessagesIntent(
        chatId = intent.state.chatId,
        // Without an anchor, start at the first unread message unless the latest ones are requested
        anchorId = anchorId ?: if (forceToLatest) null else intent.state.firstUnreadMessageOnReload
    )
)
