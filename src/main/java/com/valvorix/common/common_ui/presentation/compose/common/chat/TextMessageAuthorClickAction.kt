/*
 * Click action that passes the bound text message's author id to the callback, reading it only
 * when the click happens.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel

private class TextMessageAuthorClickAction(
    private val onAuthorClick: (String) -> Unit,
    private val message: TextChatMessageUIModel
): () -> Unit {
    override fun invoke() {
        onAuthorClick(message.author.id)
    }
}
