package com.valvorix.features.content.feature_content_news.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.NewsWithComments

interface NewsRepository {
    /** The news item [newsId] in [langCode] with its first comments, as seen by [userId]. */
    suspend fun loadNews(newsId: String, userId: String, langCode: String?): OperationResult<NewsWithComments>
}
