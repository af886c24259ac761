/*
 * Moves the chat screen into its error state via the shared reducer, which receives only the
 * current state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ChatViewModel.emitChatError(
    intent: Syntax<ChatScreenState, *>,
    error: Throwable
) = intent.reduce { chatStateReducer.withError(state) }
