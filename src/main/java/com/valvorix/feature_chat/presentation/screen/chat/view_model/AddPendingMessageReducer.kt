/*
 * Orbit reducer that returns the current chat screen state with one message added as pending. The
 * change itself is made by addPendingMessage, called in the scope of the view model's
 * chatStateReducer.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class AddPendingMessageReducer(
    private val viewModel: ChatViewModel,
    private val message: ChatMessageModel,
) : (IntentContext<ChatScreenState>) -> ChatScreenState {

    /**
     * The message is added to the state that the context holds when reduce runs.
     */
    override fun invoke(context: IntentContext<ChatScreenState>): ChatScreenState =
        with(viewModel.chatStateReducer) { context.state.addPendingMessage(message) }
}
