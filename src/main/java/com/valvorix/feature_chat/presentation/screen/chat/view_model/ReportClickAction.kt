package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class ReportClickAction(
    private val syntax: Syntax<ChatScreenState, ChatSideEffect>,
) : suspend (ComplaintStatus) -> Unit {

    /**
     * The status is never inspected: every status, whatever its value, posts the same
     * ShowMessageEffect.
     */
    override suspend fun invoke(status: ComplaintStatus) {
        syntax.postSideEffect(ChatSideEffect.ShowMessageEffect)
    }
}
