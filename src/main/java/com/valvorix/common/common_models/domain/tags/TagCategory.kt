/*
 * Lists tag categories: all, football and non-football teams, persons and tournaments, and custom.
 */
package com.valvorix.common.common_models.domain.tags

enum class TagCategory {
    ALL,
    FOOTBALL_TEAM,
    FOOTBALL_PERSON,
    FOOTBALL_TOURNAMENT,
    NON_FOOTBALL_TEAM,
    NON_FOOTBALL_PERSON,
    NON_FOOTBALL_TOURNAMENT,
    CUSTOM
}
