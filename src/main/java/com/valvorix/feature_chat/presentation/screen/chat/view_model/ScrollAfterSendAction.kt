/*
 * Asks the chat UI to scroll to the newest message after a short pause, posting a side effect
 * rather than changing state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** Прокручивает ленту к новому сообщению с паузой 300 мс. */
internal class ScrollAfterSendAction(
    private val intent: SimpleSyntax<ChatScreenState, ChatSideEffect>,
) {
    suspend fun run() {
        // Waits 300 ms first; if the coroutine is cancelled during the delay, the side effect is
        // never posted.
        delay(300L)
        intent.postSideEffect(ChatSideEffect.ScrollToNewMessage(true))
    }
}
