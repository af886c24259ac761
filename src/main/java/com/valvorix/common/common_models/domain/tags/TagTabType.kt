/*
 * Lists seventeen tag tab types as plain constants, from news and posts to transfers and users.
 */
package com.valvorix.common.common_models.domain.tags

enum class TagTabType {
    LENTA,
    NEWS,
    POSTS,
    BLOGS,
    MATERIALS,
    VIDEO,
    RUMOURS,
    CAREER,
    STATS,
    TABLE,
    FIXTURES,
    RESULTS,
    TEAMS,
    COACH,
    STADIUM,
    TRANSFERS,
    USERS
}
