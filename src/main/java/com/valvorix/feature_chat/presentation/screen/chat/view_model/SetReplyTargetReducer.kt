/*
 * Orbit reducer that holds a message id and returns the screen state with that id set as the reply
 * target, through the view model's chatStateReducer.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class SetReplyTargetReducer(
    private val viewModel: ChatViewModel,
    private val id: String,
) : (IntentContext<ChatScreenState>) -> ChatScreenState {

    override fun invoke(context: IntentContext<ChatScreenState>): ChatScreenState =
        with(viewModel.chatStateReducer) { context.state.setReplyTarget(id) }
}
