/*
 * Declares the news screen's reload: a Flow of content models for one news id and an optional
 * language code.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.news

import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import kotlinx.coroutines.flow.Flow

interface NewsInteractor {
    fun reloadData(
        newsId: String,
        langCode: String?,
    ): Flow<ContentDataModel>
}
