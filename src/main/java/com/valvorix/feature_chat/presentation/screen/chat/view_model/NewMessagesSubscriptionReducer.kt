/*
 * Reduce step for the start of the new-message subscription. It holds no data of its own and
 * derives the next state only from the current one.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Обновляет состояние чата при подписке на новые сообщения. */
internal class NewMessagesSubscriptionReducer(
    private val model: ChatViewModel,
    ) : (SimpleContext<ChatScreenState>) -> ChatScreenState {
    fun reduceOnNewMessages(scope: SimpleContext<ChatScreenState>): ChatScreenState =
        model.chatStateReducer.withNewMessagesSubscribed(scope.state)

    /**
     * Lets an instance be passed directly to Orbit's reduce as its lambda.
     */
    override fun invoke(scope: SimpleContext<ChatScreenState>): ChatScreenState =
        reduceOnNewMessages(scope)
}
