/*
 * Puts the mapped key statistic card at the top of the feed. The state stays unchanged when there
 * is no statistic, when a goalkeeper lacks stats, or when the mapper sets showStatistic to false.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.PlayerKeyStatisticModel
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerStatsUIMapper

class KeyStatisticInjector(
    private val keyStatisticUIMapper: PlayerStatsUIMapper
) {

    fun inject(state: MainFeedState): MainFeedState {
        val keyStatistic = state.keyStatistic ?: return state
        if (keyStatistic.isGoalkeeperWithoutStats()) return state
        val keyStatisticUIModel = keyStatisticUIMapper.toStatUIModel(keyStatistic)
        val newFeed = if (keyStatisticUIModel.showStatistic) listOf(keyStatisticUIModel) + state.items else return state
        return state.copy(items = newFeed)
    }

    /**
     * A goalkeeper counts as lacking stats when goals conceded or clean sheets is null or zero.
     * For example, 0 clean sheets skips the card even if goals conceded is 3.
     */
    private fun PlayerKeyStatisticModel.isGoalkeeperWithoutStats(): Boolean {
        return playersPosition == PlayersPosition.GOALKEEPER && (goalsConceded == null ||
            cleanSheet == null || goalsConceded == 0 || cleanSheet == 0)
    }
}
