package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_models.domain.ads.AaBannerModel
import com.valvorix.common.common_models.domain.ads.AdModel
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.user.UserRole

/**
 * The chat screen's data; renderState is what the screen draws and is rebuilt from the rest by
 * ChatScreenStateReducer. messages are kept newest first.
 */
data class ChatScreenState(
    val chatId: String = "",
    val renderState: ChatRenderState = ChatRenderState(),
    val targetFirstLoadAnchorId: String = "",
    val loadingState: ChatLoadingState = ChatLoadingState(),
    val messages: List<ChatMessageModel> = emptyList(),
    val hasNext: Boolean = false,
    val hasPrevious: Boolean = false,
    val pagingCursorNext: String? = null,
    val pagingCursorPrev: String? = null,
    val currentUserId: String = "",
    val currentUserRoles: Set<UserRole> = emptySet(),
    val nativeBannerModel: AdModel? = null,
    val aaBannerModel: AaBannerModel? = null,
    val firstUnreadMessageOnReload: String? = null,
    val lastReadMessageCreatedMs: Long = 0L,
    val subscribedOnNewMessages: Boolean = false,
)
