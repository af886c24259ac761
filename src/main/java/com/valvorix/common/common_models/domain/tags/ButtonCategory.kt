/*
 * Lists fourteen plain button categories, from club or national teams and home or away to
 * publication state.
 */
package com.valvorix.common.common_models.domain.tags

enum class ButtonCategory {
    CLUB,
    NATIONAL_TEAMS,
    HOME,
    AWAY,
    TABLE,
    RESULTS,
    CALENDAR,
    SCORERS,
    ASSISTANTS,
    YELLOW_CARDS,
    RED_CARDS,
    EDITORIAL,
    PUBLISHED,
    UNPUBLISHED
}
