/*
 * Lists nine tags tabs as plain enum constants, from main through transfers.
 */
package com.valvorix.common.common_models.domain.tags

enum class TagsTab {
    MAIN,
    NEWS,
    CAREER,
    STATISTICS,
    POSTS,
    TABLE,
    CALENDAR,
    SQUAD,
    TRANSFERS
}
