/*
 * Exposes ChatsRepository's last-message Flow for a chat through ChatsInteractor without adding
 * operators. Its logging runs only during collection, and source errors reach the collector
 * uncaught.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatsInteractor
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import kotlinx.coroutines.flow.Flow

internal class GetLastChatMessageFlowImpl(private val chatsRepository: ChatsRepository) : ChatsInteractor {
    override suspend fun getLastChatMessageFlow(chatId: String): Flow<ChatMessageModel> = chatsRepository
        .getLastChatMessageFlow(chatId)
}
