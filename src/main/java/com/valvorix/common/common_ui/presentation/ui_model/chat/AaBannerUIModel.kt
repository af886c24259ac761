package com.valvorix.common.common_ui.presentation.ui_model.chat

/** An ad banner placed in the chat after a message, shown with the ad unit [adsId]. */
data class AaBannerUIModel(
    override val itemId: String,
    val adsId: String,
) : ChatListItem
