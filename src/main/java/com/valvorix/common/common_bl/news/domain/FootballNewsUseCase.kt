/*
 * Declares one suspending call that takes a page size and a page number, with the same signature
 * as NewsRepository.getFootballNews.
 */
package com.valvorix.common.common_bl.news.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.news.NewsData

interface FootballNewsUseCase {
    suspend fun getFootballNews(pageSize: Int, pageNumber: Int): OperationResult<NewsData>
}
