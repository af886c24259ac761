package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Deletes a user's comment under the given content.
 */
interface AdminChecker {

    suspend fun moderateContent(entityId: String, contentID: String, contentValue: ContentType): OperationResult<Unit>
}
