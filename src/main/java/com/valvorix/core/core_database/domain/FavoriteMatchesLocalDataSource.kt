package com.valvorix.core.core_database.domain

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel

/**
 * The matches the user marked as favorites, kept on the device.
 */
interface FavoriteMatchesLocalDataSource {
    suspend fun saveFavoriteMatchData(matchData: FavoriteMatchDataModel)
    suspend fun removeFavoriteMatchData(matchId: String)
    suspend fun checkMatchFavoriteStatus(matchId: String): Boolean
    suspend fun getFavoriteMatchesInfo(): List<FavoriteMatchDataModel>
}
