/*
 * Applies a loaded UserInfo to the chat screen state within the intent it was built with, by
 * passing a ReloadUserReducer to Orbit's reduce.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Принимает UserInfo и применяет его через ReloadUserReducer. */
internal class ReloadUserCollector(
    private val intent: SimpleSyntax<ChatScreenState, ChatSideEffect>,
    private val model: ChatViewModel,
) {
    /**
     * Suspends until the reducer has been applied; the user is passed on unchanged.
     */
    suspend fun invokeWithUser(user: UserInfo) {
        intent.reduce(ReloadUserReducer(model, user))
    }
}
