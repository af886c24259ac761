/*
 * Holds one page of chat messages with hasPrevious and hasNext flags and non-null cursor strings
 * for each direction.
 */
package com.valvorix.core.core_network.models.chats

import com.valvorix.common.common_models.domain.chat.ChatMessageModel

data class ChatMessagesData(
    val messages: List<ChatMessageModel>,
    val hasPrevious: Boolean,
    val hasNext: Boolean,
    val cursorNext: String,
    val cursorPrev: String,
)
