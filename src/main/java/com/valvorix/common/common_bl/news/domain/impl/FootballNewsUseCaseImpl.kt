/*
 * Passes the page size and page number unchanged to NewsRepository.getFootballNews and returns its
 * OperationResult without adding any handling.
 */
package com.valvorix.common.common_bl.news.domain.impl

import com.valvorix.common.common_bl.news.domain.FootballNewsUseCase
import com.valvorix.common.common_bl.news.domain.NewsRepository

internal class FootballNewsUseCaseImpl(private val repository: NewsRepository) : FootballNewsUseCase {

    override suspend fun getFootballNews(pageSize: Int, pageNumber: Int) =
        repository.getFootballNews(pageSize, pageNumber)
}
