/*
 * Orbit reducer that returns the state from chatStateReducer.onNextLoadFailed, applied to whatever
 * state the scope holds when reduce runs.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadNextErrorReducer(
    private val model: ChatViewModel,
) : (IntentContext<ChatScreenState>) -> ChatScreenState {

    override fun invoke(scope: IntentContext<ChatScreenState>): ChatScreenState =
        model.chatStateReducer.onNextLoadFailed(scope.state)
}
