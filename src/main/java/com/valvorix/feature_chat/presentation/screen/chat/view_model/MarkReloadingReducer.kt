/*
 * Orbit reducer that returns the screen state marked for a retry from the tail, as computed by
 * markRetryFromTail on the view model's chatStateReducer.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class MarkReloadingReducer(
    private val viewModel: ChatViewModel,
) : (IntentContext<ChatScreenState>) -> ChatScreenState {

    override fun invoke(context: IntentContext<ChatScreenState>): ChatScreenState =
        with(viewModel.chatStateReducer) { context.state.markRetryFromTail() }
}
