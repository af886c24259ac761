/*
 * Kinds of content: news, posts, matches, comments, chats and chat messages.
 */
package com.valvorix.common.common_models.domain

enum class ContentType {
    NEWS,
    POST,
    MATCH,
    COMMENT,
    CHAT,
    CHAT_MESSAGE
}
