/*
 * Holds one chat row as displayed: title, pinned flag, optional last-message preview and
 * background position, with id also passed to BaseModel.
 */
package com.valvorix.feature_chat_feed.presentation.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType

data class ChatFeedItemUIModel(
    val id: String,
    val pinned: Boolean,
    val title: String,
    val lastMessage: ChatFeedMessageUIModel?,
    val backgroundType: BackgroundType,
) : BaseModel(id)
