package com.valvorix.feature_chat.presentation.screen.chat

sealed interface ChatSideEffect {

    /** Scrolls to the newest message; unless forced only when the list is already near it. */
    data class ScrollToBottomOptional(val force: Boolean) : ChatSideEffect

    data object ScrollToBottom : ChatSideEffect

    data class ScrollToPosition(val position: Int, val highlight: Boolean) : ChatSideEffect

    data object DeleteFailedEffect : ChatSideEffect

    data object SendFailedEffect : ChatSideEffect

    data object ReloadFailedEffect : ChatSideEffect

    data object BanFailedEffect : ChatSideEffect

    data object ReportFailedEffect : ChatSideEffect

    data object ShowMessageEffect : ChatSideEffect
}
