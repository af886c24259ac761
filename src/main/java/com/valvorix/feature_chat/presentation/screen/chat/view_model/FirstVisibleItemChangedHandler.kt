/*
 * Marks a message as read when the list reports a new first visible position: the position is
 * mapped to a rendered item, the backing message is found by entity id, and it goes to the view
 * model only if it is newer than the last read one.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class FirstVisibleItemChangedHandler(
    private val context: Syntax<ChatScreenState, ChatSideEffect>,
    private val model: ChatViewModel,
    private val position: Int,
) {

    suspend fun handle() {
        // With an empty current user id the handler does nothing at all.
        if (context.state.currentUserId.isEmpty()) return
        // getOrNull gives null for an out-of-range position, e.g. position 5 in a 3-item list,
        // which then fails the type check below just like a non-text item.
        val item = context.state.renderState.items.items.getOrNull(position)
        if (item is TextChatMessageUIModel) {
            val message = context.state.messages.firstOrNull { it.id == item.entityId }
            // Only messages newer than the last read one update the read status
            if (message != null && message.dateMs > context.state.lastReadMessageCreatedMs) {
                model.setMessageReadStatus(message)
            }
        }
    }
}
