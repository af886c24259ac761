/*
 * Suspend contract returning one ChatModel for a chat id paired with an entity id.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatModel

interface ChatUseCase {
    suspend fun getChatRoom(chatId: String, entityId: String): OperationResult<ChatModel>
}
