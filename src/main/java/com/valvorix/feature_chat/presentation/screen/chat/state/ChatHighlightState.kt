package com.valvorix.feature_chat.presentation.screen.chat.state

/** The row at [position] is highlighted while [scroll] is set. */
data class ChatHighlightState(
    val position: Int,
    val scroll: Boolean,
)
