/*
 * Pairs a chat id with a flag for whether that chat is visible.
 */
package com.valvorix.common.common_models.domain.chat

data class ChatVisibilityToggleModel(
    val chatId: String,
    val visible: Boolean
)
