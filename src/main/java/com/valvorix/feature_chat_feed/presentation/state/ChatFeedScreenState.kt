/*
 * Immutable state of the chat feed screen. renderItems is derived from chatFeed, loading, error
 * and isAuthorized by ChatFeedUIMapper. The defaults describe an empty, idle feed with no banner.
 */
package com.valvorix.feature_chat_feed.presentation.state

import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel

data class ChatFeedScreenState(
    val renderItems: ChatFeedRenderItems = ChatFeedRenderItems(),
    val chatFeed: List<ChatModel> = listOf(),
    val adsHeaderBannerModel: AdsHeaderBannerUIModel? = null,
    val loading: Boolean = false,
    val error: Boolean = false,
    val unreadDiscussions: Boolean = false,
    val showPremiumButton: Boolean = false,
    val isAuthorized: Boolean = false,
)
