/*
 * Describes a request for a page of chat messages, with an optional anchor id or cursor, a page
 * size defaulting to 50, and a direction defaulting to NONE.
 */
package com.valvorix.core.core_network.models.chats

data class GetChatMessagesIntent(
    val chatId: String,
    val anchorId: String? = null,
    val cursor: String? = null,
    val pageSize: Int = 50,
    val direction: PagingDirection = PagingDirection.NONE,
) {
    enum class PagingDirection { NONE, PREVIOUS, NEXT }
}
