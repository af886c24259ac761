package com.valvorix.common.common_models.domain.tags

/** The kind of competition a tournament is. */
enum class TournamentCompetitionFormat {
    DOMESTIC_LEAGUE, DOMESTIC_CUP, DOMESTIC_SUPER_CUP, INTERNATIONAL_CUP, INTERNATIONAL_SUPER_CUP, UNKNOWN,
}
