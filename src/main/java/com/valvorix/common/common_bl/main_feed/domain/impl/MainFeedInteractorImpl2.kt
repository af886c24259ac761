/*
 * Interactor with no logic of its own: loadFeed passes tag, page number and page size unchanged to
 * the repository.
 */
package com.valvorix.common.common_bl.main_feed.domain.impl

import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_bl.main_feed.domain.MainFeedRepository

class MainFeedInteractorImpl2(
    private val repository: MainFeedRepository,
) : MainFeedInteractor {

    /**
     * The return type is inferred from getTagMainFeed.
     */
    override suspend fun loadFeed(tag: String, pageNumber: Int, countOnPage: Int) =
        repository.getTagMainFeed(
            tag = tag,
            pageNumber = pageNumber,
            countOnPage = countOnPage
        )
}
