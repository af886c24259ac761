package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatModel

/**
 * Loads the chat rooms of the app whose name is given.
 */
interface ChatLoader {
    suspend fun getChat(id: String): OperationResult<List<ChatModel>>
}
