/*
 * Menu action that collapses the message drop-down and passes the message author's id, not the
 * message id, to the permanent-ban callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.runtime.MutableState

private class MessageDropDownPermanentBanAction(
    private val expanded: MutableState<Boolean>,
    private val onPermanentBanClick: (String) -> Unit,
    private val messageAuthorId: String,
): () -> Unit {
    override fun invoke() {
        expanded.value = false
        onPermanentBanClick(messageAuthorId)
    }
}
