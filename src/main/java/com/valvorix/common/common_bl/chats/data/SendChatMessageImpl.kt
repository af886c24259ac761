/*
 * Implements ChatsMutationUseCase sending by forwarding the SendChatMessageIntent to
 * ChatsRepository and returning its wrapped result unchanged. Failures are not logged on this
 * path.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatsMutationUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent

internal class SendChatMessageImpl(private val chatsRepository: ChatsRepository) : ChatsMutationUseCase {
    override suspend fun sendChatMessage(intent: SendChatMessageIntent) = chatsRepository
        .sendChatMessage(intent)
}
