/*
 * Orbit reducer that returns the screen state after markSendFinished from the view model's
 * chatStateReducer; SendFailedAction applies it before posting SendFailedEffect.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class MarkSendFinishedReducer(
    private val viewModel: ChatViewModel,
) : (IntentContext<ChatScreenState>) -> ChatScreenState {
    override fun invoke(context: IntentContext<ChatScreenState>): ChatScreenState =
        with(viewModel.chatStateReducer) { context.state.markSendFinished() }
}
