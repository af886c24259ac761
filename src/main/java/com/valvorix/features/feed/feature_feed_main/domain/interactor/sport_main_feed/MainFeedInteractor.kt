package com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import kotlinx.coroutines.flow.Flow

interface MainFeedInteractor {
    /**
     * The first page of the main feed of sport; a null sport means the one saved for the main
     * feed. A failure comes as a model with the error.
     */
    fun loadFirstPage(sport: SportModel?): Flow<FeedDataModel>

    /** The page after the last one loaded, of the same sport. */
    fun loadNextPage(): Flow<FeedDataModel>

    /** Keeps sport as the main feed's sport for the next start. */
    suspend fun saveSport(sport: SportModel)
}
