/*
 * Passes chatId and entityId, in that order, to ChatsRepository and returns its result, whose
 * failures the repository already logs.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsRepository

internal class GetChatRoomImpl(private val chatsRepository: ChatsRepository) : ChatUseCase {
    override suspend fun getChatRoom(chatId: String, entityId: String) = chatsRepository.getChatRoom(chatId, entityId)
}
