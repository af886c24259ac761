/*
 * Reduce step used by ReloadUserCollector. On invoke it passes the current state and the held
 * UserInfo to chatStateReducer.withUser and returns the result as the new state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Применяет данные пользователя чата к состоянию. */
internal class ReloadUserReducer(
    private val model: ChatViewModel,
    private val user: UserInfo,
    ) : (SimpleContext<ChatScreenState>) -> ChatScreenState {
    fun reduceUser(scope: SimpleContext<ChatScreenState>): ChatScreenState =
        model.chatStateReducer.withUser(scope.state, user)

    /**
     * Makes the instance usable as the lambda that Orbit's reduce expects.
     */
    override fun invoke(scope: SimpleContext<ChatScreenState>): ChatScreenState =
        reduceUser(scope)
}
