/*
 * Serves ChatMessagesUseCase by handing the GetChatMessagesIntent to ChatsRepository and returning
 * its result as is. Failures come back unlogged.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent

internal class GetChatMessagesImpl(private val repository: ChatsRepository) : ChatMessagesUseCase {
    override suspend fun getChatMessages(intent: GetChatMessagesIntent) = repository
        .getChatMessages(intent)
}
