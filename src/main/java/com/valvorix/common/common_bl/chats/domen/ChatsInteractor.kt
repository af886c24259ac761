/*
 * Suspend call returning a Flow of ChatMessageModel for one chat id.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import kotlinx.coroutines.flow.Flow

interface ChatsInteractor {
    suspend fun getLastChatMessageFlow(chatId: String): Flow<ChatMessageModel>
}
