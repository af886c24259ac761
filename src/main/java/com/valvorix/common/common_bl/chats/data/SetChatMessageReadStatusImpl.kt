/*
 * Implements ChatUpdatesUseCase by forwarding chatId and messageId, in that order, to
 * ChatsRepository and returning its OperationResult<Unit> as is. Failures come back unlogged.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatUpdatesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_models.domain.OperationResult

internal class SetChatMessageReadStatusImpl(private val chatsRepository: ChatsRepository) : ChatUpdatesUseCase {
    override suspend fun setChatMessageReadStatus(chatId: String, messageId: String): OperationResult<Unit> = chatsRepository
        .setChatMessageReadStatus(chatId, messageId)
}
