/*
 * Declares suspend get and set calls for a saved SportModel, one pair for each of the main, news
 * and posts feeds. Every getter is typed non-null.
 */
package com.valvorix.core.core_settings.data.saved_sports

import com.valvorix.common.common_models.domain.SportModel

/**
 * The sport last chosen on each feed, kept per locale.
 */
interface SavedSportsLocalSource {
    suspend fun setPostsFeedSavedSport(sportModel: SportModel)
    suspend fun setNewsFeedSavedSport(sportModel: SportModel)
    suspend fun getNewsFeedSavedSport(): SportModel
    suspend fun getPostsFeedSavedSport(): SportModel
    suspend fun setMainFeedSavedSport(sportModel: SportModel)
    suspend fun getMainFeedSavedSport(): SportModel
}
