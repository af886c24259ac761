/*
 * Summarizes a chat: pin state, name, and nullable last and first-unread messages.
 */
package com.valvorix.common.common_models.domain.chat

data class ChatModel(
    val id: String,
    val pinned: Boolean,
    val name: String,
    val lastMessage: ChatMessageModel?,
    val firstUnreadMessage: ChatMessageModel?
)
