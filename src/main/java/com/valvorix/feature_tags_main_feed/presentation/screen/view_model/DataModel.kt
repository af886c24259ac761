/*
 * Groups the feed content with seven further operation results, each held in its own field so one
 * can succeed or fail apart from the others.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.FeedResult
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Being a data class, instances with equal fields compare equal.
 */
data class DataModel(
    val content: FeedResult,
    val personDataWithKeyStatistic: OperationResult,
    val teamPlayersRankingStats: OperationResult,
    val tournamentPlayersRankingStats: OperationResult,
    val transfers: OperationResult,
    val teaserMatches: OperationResult,
    val teamInformation: OperationResult,
    val playerLastMatchStats: OperationResult,
)
