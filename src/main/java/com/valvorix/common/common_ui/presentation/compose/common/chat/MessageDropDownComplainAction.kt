/*
 * Menu action that closes the message drop-down and opens the complaints drop-down by flipping two
 * shared Compose states.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.runtime.MutableState

private class MessageDropDownComplainAction(
    private val expanded: MutableState<Boolean>,
    private val showComplainsDropDownMenu: MutableState<Boolean>,
): () -> Unit {
    override fun invoke() {
        expanded.value = false
        showComplainsDropDownMenu.value = true
    }
}
