package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class SendFailedAction(
    private val viewModel: ChatViewModel,
    private val syntax: Syntax<ChatScreenState, ChatSideEffect>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        // Order matters: the error is tracked, then send-finished state is reduced before
        // SendFailedEffect is posted, so the effect follows the updated state.
        viewModel.chatAnalyticsTracker.trackSendMessageError(viewModel.chatIdOrEntityIdValue())
        syntax.reduce(MarkSendFinishedReducer(viewModel))
        syntax.postSideEffect(ChatSideEffect.SendFailedEffect)
    }
}
