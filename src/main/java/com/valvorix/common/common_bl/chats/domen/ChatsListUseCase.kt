/*
 * Suspend contract that deletes a message by id; success carries Unit.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult

interface ChatsListUseCase {
    suspend fun deleteChatMessage(messageId: String): OperationResult<Unit>
}
