/*
 * Serves ChatLoader requests by passing the id straight to ChatsRepository.getChats and returning
 * its OperationResult untouched.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatModel

class ChatLoaderImpl(
  private val chatsRepository: ChatsRepository
) : ChatLoader {
    /**
     * A single id yields a list of chats.
     */
    override suspend fun getChat(id: String): OperationResult<List<ChatModel>> {
        return chatsRepository.getChats(id)
    }
}
