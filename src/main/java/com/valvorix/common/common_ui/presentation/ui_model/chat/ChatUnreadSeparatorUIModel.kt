package com.valvorix.common.common_ui.presentation.ui_model.chat

/** The line above the first unread message. */
data class ChatUnreadSeparatorUIModel(
    override val itemId: String = "chat_unread_separator_item_id",
) : ChatListItem
