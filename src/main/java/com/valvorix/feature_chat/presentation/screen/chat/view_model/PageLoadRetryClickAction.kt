package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class PageLoadRetryClickAction(
    private val position: ChatPageErrorUIModel.Position,
    private val viewModel: ChatViewModel,
) : suspend (Syntax<ChatScreenState, ChatSideEffect>) -> Unit {

    override suspend fun invoke(syntax: Syntax<ChatScreenState, ChatSideEffect>) {
        // HEAD retries through loadNextStatic and TAIL through loadPreviousStatic; any other
        // position is silently ignored, so a new Position value needs its own branch here.
        when (position) {
            ChatPageErrorUIModel.Position.HEAD -> {
                viewModel.loadNextStatic(syntax)
            }

            ChatPageErrorUIModel.Position.TAIL -> {
                viewModel.loadPreviousStatic(syntax)
            }

            else -> Unit
        }
    }
}
