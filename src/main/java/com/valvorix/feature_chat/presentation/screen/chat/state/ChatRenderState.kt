/*
 * Holds what ChatScreen draws: the title, the top-bar flag, the reload flags, the list items, the
 * input state and the empty-chat text, plus anchor IDs for the unread divider, ads and loading.
 */
package com.valvorix.feature_chat.presentation.screen.chat.state

data class ChatRenderState(
    val title: String = "",
    val unreadDividerRelatedId: String = "",
    val adsAnchorId: String = "",
    val loadAnchorId: String = "",
    val showReloading: Boolean = false,
    val showReloadError: Boolean = false,
    val inputState: ChatInputState = ChatInputState(),
    val items: ChatItemsState = ChatItemsState(),
    val showTopBar: Boolean = true,
    val emptyChatText: String = ""
)
