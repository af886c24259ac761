/*
 * Holds what the input bar draws: the quote texts and ID, the user's avatar URL, the field text
 * and error, and the flags choosing which parts show.
 */
package com.valvorix.feature_chat.presentation.screen.chat.state

data class ChatInputState(
    val quoteMessageId: String = "",
    val selfIcon: String = "",
    val inputText: String = "",
    val inputErrorText: String = "",
    val quoteReplyToText: String = "",
    val quoteMessageText: String = "",
    val showQuoteBlock: Boolean = false,
    val showInputError: Boolean = false,
    val showSendButton: Boolean = false,
    val showSendProgress: Boolean = false,
)
