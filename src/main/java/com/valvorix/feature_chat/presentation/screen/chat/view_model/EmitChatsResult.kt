/*
 * For admins, requests a native banner ad; everyone else receives an empty success result and no
 * request is made.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_utils.result_api.success

internal suspend fun ChatViewModel.emitChatsResult(chat: ChatModel) =
    if (isAdmin) getNativeBannerAdInteractor.execute()
    else success(null)
