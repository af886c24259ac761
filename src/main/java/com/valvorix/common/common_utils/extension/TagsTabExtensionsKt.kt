/*
 * Maps each tags tab to its tag tab type, with null for MAIN. Because the when has no else branch,
 * compilation stops if a TagsTab constant goes unmapped.
 */
package com.valvorix.common.common_utils.extension

import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_models.domain.tags.TagsTab

fun TagsTab.toTagTabType(): TagTabType? =
    when (this) {
        TagsTab.MAIN -> null
        TagsTab.NEWS -> TagTabType.NEWS
        TagsTab.CAREER -> TagTabType.CAREER
        // Names differ here: STATISTICS maps to STATS, CALENDAR to FIXTURES and SQUAD to TEAMS.
        TagsTab.STATISTICS -> TagTabType.STATS
        TagsTab.POSTS -> TagTabType.POSTS
        TagsTab.TABLE -> TagTabType.TABLE
        TagsTab.CALENDAR -> TagTabType.FIXTURES
        TagsTab.SQUAD -> TagTabType.TEAMS
        TagsTab.TRANSFERS -> TagTabType.TRANSFERS
    }
