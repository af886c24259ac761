/*
 * Carries the chat id and text of a message to send, optionally linked to another message by id.
 */
package com.valvorix.core.core_network.models.chats

data class SendChatMessageIntent(
    val chatId: String,
    val text: String,
    val relatedMessageId: String? = null,
)
