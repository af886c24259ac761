/*
 * Tracks favorite matches in a concurrent in-memory map keyed by match id: save adds or replaces,
 * remove drops, and the check and list calls read it; nothing outlives the process.
 */
package com.valvorix.core.core_database.data

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import java.util.concurrent.ConcurrentHashMap

/**
 * Favorite matches kept in memory for the app's lifetime, by match id.
 */
class FavoriteMatchesLocalDataSourceImpl : FavoriteMatchesLocalDataSource {
    private val matches = ConcurrentHashMap<String, FavoriteMatchDataModel>()

    override suspend fun saveFavoriteMatchData(matchData: FavoriteMatchDataModel) {
        matches[matchData.matchId] = matchData
    }

    override suspend fun removeFavoriteMatchData(matchId: String) {
        // Removing an id that was never saved leaves the map unchanged.
        matches.remove(matchId)
    }

    override suspend fun checkMatchFavoriteStatus(matchId: String): Boolean = matches.containsKey(matchId)

    /**
     * Returns a snapshot copy whose order follows the map's iteration, not the order of saving.
     */
    override suspend fun getFavoriteMatchesInfo(): List<FavoriteMatchDataModel> = matches.values.toList()
}
