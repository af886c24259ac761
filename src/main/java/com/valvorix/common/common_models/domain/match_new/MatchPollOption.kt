/*
 * What a match poll vote can pick: home team, draw, or away team.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchPollOption {
    HOME_TEAM,
    DRAW,
    AWAY_TEAM
}
