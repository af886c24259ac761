/*
 * Menu action that collapses the message drop-down, then passes the bound message id to the delete
 * callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.runtime.MutableState

private class MessageDropDownDeleteAction(
    private val expanded: MutableState<Boolean>,
    private val onDeleteClick: (String) -> Unit,
    private val messageId: String,
): () -> Unit {
    override fun invoke() {
        expanded.value = false
        onDeleteClick(messageId)
    }
}
