package com.valvorix.common.common_ui.presentation.ui_model.chat

/** An entry of the chat list, keyed by [itemId]. */
interface ChatListItem {
    val itemId: String
}
