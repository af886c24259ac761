package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatListItem

/** The rows of the chat list, newest first (the list is drawn bottom up). */
data class ChatItemsState(
    val items: List<ChatListItem> = emptyList(),
)
