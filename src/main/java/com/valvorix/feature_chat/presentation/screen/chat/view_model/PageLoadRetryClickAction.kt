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
        // HEAD retries through loadNext and TAIL through loadPrevious; any other
        // position is silently ignored, so a new Position value needs its own branch here.
        when (position) {
            ChatPageErrorUIModel.Position.HEAD -> {
                viewModel.loadNext(syntax)
            }

            ChatPageErrorUIModel.Position.TAIL -> {
                viewModel.loadPrevious(syntax)
            }

            else -> Unit
        }
    }
}
