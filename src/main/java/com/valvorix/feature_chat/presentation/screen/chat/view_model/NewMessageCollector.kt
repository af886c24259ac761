/*
 * Collects incoming chat messages from a Flow. Each message goes into the screen state through
 * NewMessageReducer, and the view model is then notified of it.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Принимает входящее сообщение из Flow.
 * Если в состоянии установлен hasNext — игнорирует сообщение.
 */
internal class NewMessageCollector(
    private val intent: SimpleSyntax<ChatScreenState, ChatSideEffect>,
    private val model: ChatViewModel,
) : FlowCollector<ChatMessageModel> {
    override suspend fun emit(value: ChatMessageModel) {
        // While the state has hasNext set, the message is dropped entirely, with no state change
        // and no notification.
        if (intent.state.hasNext) return
        intent.reduce(NewMessageReducer(model, value))
        // Runs only after the reduce call returns, so the notification always comes after the
        // state update.
        model.notifyMessageReceived(value)
    }
}
