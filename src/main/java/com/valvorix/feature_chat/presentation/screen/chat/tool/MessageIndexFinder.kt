/*
 * Finds where a text message sits in the rendered chat item list, matching by entity id.
 */
package com.valvorix.feature_chat.presentation.screen.chat.tool

import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatRenderState

class MessageIndexFinder {

    /**
     * Returns -1 if no text message matches, and on duplicate ids the earliest item wins.
     */
    fun indexOfMessageId(id: String, state: ChatRenderState): Int =
        state.items
            .items
            .indexOfFirst { it is TextChatMessageUIModel && it.entityId == id }
}
