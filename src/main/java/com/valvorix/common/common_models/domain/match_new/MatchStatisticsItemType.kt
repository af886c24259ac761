/*
 * Kinds of match statistics, from possession and shots through passes, crosses and saves to
 * penalties, own goals, and yellow and red cards.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchStatisticsItemType {
    POSSESSION,
    SHOTS,
    SHOTS_ON_TARGET,
    SHOTS_OFF_TARGET,
    SHOTS_BLOCKED,
    BIG_CHANCE_CREATED,
    BIG_CHANCE_SCORED,
    ATT_FASTBREAK,
    CORNER_KICKS,
    OFFSIDE,
    FOULS,
    FOULS_KICKS,
    GOAL_KICKS,
    THROWING_BALL,
    TOTAL_PASS,
    PASS_ACCURACY,
    TOTAL_CROSS,
    TOTAL_ATT_ASSIST,
    SAVED,
    PENALTIES_SCORED,
    MISSED_PENALTIES,
    OWN_GOALS,
    YELLOW_CARDS,
    RED_CARDS
}
