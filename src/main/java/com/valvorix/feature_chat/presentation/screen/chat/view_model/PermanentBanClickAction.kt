package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class PermanentBanClickAction(
    private val syntax: Syntax<ChatScreenState, ChatSideEffect>,
) : suspend (Throwable) -> Unit {

    /**
     * The throwable is ignored; a permanent ban posts the same BanFailedEffect as a temporary
     * one.
     */
    override suspend fun invoke(throwable: Throwable) {
        syntax.postSideEffect(ChatSideEffect.BanFailedEffect)
    }
}
