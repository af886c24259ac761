package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent
import com.valvorix.core.core_network.models.news.NewsData

/**
 * Pages of news. Page numbers start at 1.
 */
interface NewsFeedNetworkSource {
    suspend fun getMultipleTagNews(intent: MultipleTagNewsIntent, language: String): NewsData

    suspend fun getFootballNews(language: String, pageSize: Int, pageNumber: Int): NewsData

    /**
     * The news feed for the given sports or for one tag; with neither, the news of every sport.
     */
    suspend fun getNews(
        language: String,
        pageSize: Int,
        pageNumber: Int,
        sportIds: List<String> = emptyList(),
        tagId: String? = null,
    ): NewsData
}
