/*
 * Kinds of recommended tags: clubs, players and tournaments.
 */
package com.valvorix.common.common_models.domain.recommendations

enum class RecommendationsTagsType {
    CLUBS,
    PLAYERS,
    TOURNAMENTS
}
