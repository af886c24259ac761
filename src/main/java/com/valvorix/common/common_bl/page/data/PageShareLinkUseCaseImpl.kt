/*
 * Implements PageShareLinkInteractor by passing the ContentIntent straight to
 * PageRepository.getPageShareLink and returning its OperationResult, adding no handling of its
 * own.
 */
package com.valvorix.common.common_bl.page.data

import com.valvorix.common.common_bl.page.domen.PageRepository
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.core.core_network.models.ContentIntent

internal class PageShareLinkUseCaseImpl(
    private val pageRepository: PageRepository
) : PageShareLinkInteractor {

    override suspend fun getPageShareLink(contentIntent: ContentIntent) =
        pageRepository.getPageShareLink(contentIntent)
}
