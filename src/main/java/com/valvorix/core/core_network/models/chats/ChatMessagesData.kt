package com.valvorix.core.core_network.models.chats

/**
 * Both cursors are non-null Strings, while GetChatMessagesIntent.cursor is nullable.
 */
data class ChatMessagesData(
    val messages: List<ChatMessageModel>,
    val hasPrevious: Boolean,
    val hasNext: Boolean,
    val cursorNext: String,
    val cursorPrev: String,
)
