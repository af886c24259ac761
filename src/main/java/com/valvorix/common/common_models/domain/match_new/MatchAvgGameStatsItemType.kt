/*
 * Stat kinds for average game figures, from possession percentage to red cards.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchAvgGameStatsItemType {
    POSSESSION_PERCENTAGE,
    TOTAL_SCORING_ATT,
    ON_TARGET_SCORING_ATT,
    CORNER_TAKEN,
    FK_FOUL_LOST,
    TOTAL_OFFSIDE,
    TOTAL_YELLOW_CARD,
    TOTAL_RED_CARD
}
