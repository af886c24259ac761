/*
 * Handles a message that is being sent: it first reduces the state to add the message as pending,
 * then scrolls toward it in one of two ways, depending on hasNext.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class SendClickAction(
    private val syntax: Syntax<ChatScreenState, ChatSideEffect>,
    private val viewModel: ChatViewModel,
) : suspend (ChatMessageModel) -> Unit {

    override suspend fun invoke(message: ChatMessageModel) {
        // Must run first, because hasNext below is read from the state that this reduce produces.
        syntax.reduce(AddPendingMessageReducer(viewModel, message))
        // The scroll strategy depends on whether newer pages are still to be loaded
        if (syntax.state.hasNext) {
            syntax.postSideEffect(ChatSideEffect.ScrollToBottomOptional(force = true))
        } else {
            viewModel.scrollToNewMessageAfterSentWithDelayOptional()
        }
    }
}
