package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class ReportClickErrorAction(
    private val syntax: Syntax<ChatScreenState, ChatSideEffect>,
) : suspend (Throwable) -> Unit {

    /**
     * The throwable is never inspected: every failed complaint maps to the single
     * ReportFailedEffect.
     */
    override suspend fun invoke(throwable: Throwable) {
        syntax.postSideEffect(ChatSideEffect.ReportFailedEffect)
    }
}
