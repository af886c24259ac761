/*
 * Stores an ad model in the chat screen state by handing the update to the shared reducer.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.ads.AdModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ChatViewModel.emitAdModel(
    intent: Syntax<ChatScreenState, *>,
    adModel: AdModel
) {
    intent.reduce { chatStateReducer.withAdModel(state, adModel) }
}
