package com.valvorix.features.content.feature_content_news.data.repository

import com.valvorix.core.core_network.source.AccountRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository

class NewsRepositoryImpl2(
    private val contentDetailNetworkSource: AccountRemoteSource,
    private val settingsLocalSource: MainSettingsDataSource,
) : NewsRepository {
    /**
     * This goes straight to the remote source with no caching or mapping, so callers get
     * fetchProfile's result unchanged.
     */
    override suspend fun fetchNews(accessToken: String, visit: String, cache: String) = contentDetailNetworkSource.fetchProfile(accessToken, cache, visit)
}
