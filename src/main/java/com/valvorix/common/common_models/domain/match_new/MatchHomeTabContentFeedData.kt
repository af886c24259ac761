/*
 * Pairs the home and away teams with an ordered list of content feed items.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchHomeTabContentFeedData(
    val homeTeam: MatchTeam,
    val awayTeam: MatchTeam,
    val contentFeed: List<MatchHomeTabContentFeedItemModel>
)
