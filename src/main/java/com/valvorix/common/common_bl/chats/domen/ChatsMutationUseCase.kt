/*
 * Suspend contract that takes a SendChatMessageIntent and returns the resulting ChatMessageModel
 * inside an OperationResult.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent

interface ChatsMutationUseCase {
    suspend fun sendChatMessage(intent: SendChatMessageIntent): OperationResult<ChatMessageModel>
}
