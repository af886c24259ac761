/*
 * Declares one suspending call that turns a ContentIntent into a String inside an OperationResult.
 */
package com.valvorix.common.common_bl.page.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.ContentIntent

interface PageRepository {
    suspend fun getPageShareLink(intent: ContentIntent): OperationResult<String>
}
