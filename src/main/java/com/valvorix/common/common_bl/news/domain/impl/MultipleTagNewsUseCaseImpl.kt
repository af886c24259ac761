/*
 * Forwards a MultipleTagNewsIntent untouched to NewsRepository.getMultipleTagNews and returns its
 * OperationResult as is, with no validation, mapping or logging of its own.
 */
package com.valvorix.common.common_bl.news.domain.impl

import com.valvorix.common.common_bl.news.domain.MultipleTagNewsUseCase
import com.valvorix.common.common_bl.news.domain.NewsRepository
import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent

class MultipleTagNewsUseCaseImpl(
    private val repository: NewsRepository,
) : MultipleTagNewsUseCase {

    override suspend fun getMultipleTagNews(intent: MultipleTagNewsIntent) =
        repository.getMultipleTagNews(intent)
}
