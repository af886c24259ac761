/*
 * Implements the ChatsListUseCase delete by delegating straight to ChatsRepository and returning
 * its OperationResult<Unit> unchanged, with no check on messageId.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatsListUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_models.domain.OperationResult

internal class DeleteChatMessageImpl(private val chatsRepository: ChatsRepository) : ChatsListUseCase {

    override suspend fun deleteChatMessage(messageId: String): OperationResult<Unit> = chatsRepository.deleteChatMessage(messageId)
}
