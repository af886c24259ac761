/*
 * Suspend contract taking a chat id and a message id; success carries no value.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult

interface ChatUpdatesUseCase {
    suspend fun setChatMessageReadStatus(chatId: String, messageId: String): OperationResult<Unit>
}
