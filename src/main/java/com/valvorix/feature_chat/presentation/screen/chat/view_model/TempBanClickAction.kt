package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class TempBanClickAction(
    private val syntax: Syntax<ChatScreenState, ChatSideEffect>,
) : suspend (Throwable) -> Unit {

    /**
     * The ban error is ignored; a temporary ban posts the same BanFailedEffect as a permanent
     * one.
     */
    override suspend fun invoke(throwable: Throwable) {
        syntax.postSideEffect(ChatSideEffect.BanFailedEffect)
    }
}
