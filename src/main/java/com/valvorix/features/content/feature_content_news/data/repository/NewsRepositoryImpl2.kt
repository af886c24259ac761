package com.valvorix.features.content.feature_content_news.data.repository

import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.core.core_network.source.AccountRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository

class NewsRepositoryImpl2(
    private val contentDetailNetworkSource: AccountRemoteSource,
    private val settingsLocalSource: MainSettingsDataSource,
) : NewsRepository {
    /**
     * This goes straight to the remote source with no caching or mapping; a thrown error becomes
     * the result's failure.
     */
    override suspend fun loadNews(newsId: String, userId: String, langCode: String?) =
        runWithResultSuspend { contentDetailNetworkSource.fetchProfile(newsId, langCode, userId) }
}
