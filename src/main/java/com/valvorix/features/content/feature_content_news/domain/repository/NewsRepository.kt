package com.valvorix.features.content.feature_content_news.domain.repository

interface NewsRepository {
    suspend fun fetchNews(accessToken: String, visit: String, cache: String): /*?*/
}
