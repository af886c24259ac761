package com.valvorix.common.common_ui.presentation.ui_model.chat

/** The loader at an end of the chat list: showing it asks for the next page. */
data class ChatScrollTriggerUIModel(
    override val itemId: String,
) : ChatListItem
