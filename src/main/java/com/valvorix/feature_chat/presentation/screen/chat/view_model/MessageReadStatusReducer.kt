/*
 * Wraps one message as an Orbit reduce step: invoking it with a SimpleContext hands the current
 * state and the message's timestamp to the view model's chatStateReducer.withReadStatus.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Применяет статус прочтения сообщения к состоянию чата. */
internal class MessageReadStatusReducer(
    private val model: ChatViewModel,
    private val message: ChatMessageModel,
    ) : (SimpleContext<ChatScreenState>) -> ChatScreenState {
    /**
     * Only the message's dateMs reaches the state reducer; the other message fields are not used
     * here.
     */
    fun reduce(scope: SimpleContext<ChatScreenState>): ChatScreenState =
        model.chatStateReducer.withReadStatus(scope.state, message.dateMs)

    override fun invoke(scope: SimpleContext<ChatScreenState>): ChatScreenState =
        reduce(scope)
}
