/*
 * Declares a suspend call that takes a GetChatMessagesIntent and returns ChatMessagesData inside
 * an OperationResult.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent

interface ChatMessagesUseCase {
    suspend fun getChatMessages(intent: GetChatMessagesIntent): OperationResult<ChatMessagesData>
}
