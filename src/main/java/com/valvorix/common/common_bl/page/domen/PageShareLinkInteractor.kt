package com.valvorix.common.common_bl.page.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.ContentIntent

/**
 * The web link to share for a tag or match page.
 */
interface PageShareLinkInteractor {
    suspend fun getPageShareLink(contentIntent: ContentIntent): OperationResult<String>
}
