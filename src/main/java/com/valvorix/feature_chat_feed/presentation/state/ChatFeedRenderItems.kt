package com.valvorix.feature_chat_feed.presentation.state

import com.valvorix.common.common_models.domain.BaseModel

/** The rows of the chat list, built from the screen state by the UI mapper. */
data class ChatFeedRenderItems(
    val items: List<BaseModel> = emptyList(),
)
