package com.valvorix.common.common_models.domain.extensions

import com.valvorix.common.common_models.domain.tags.TagCategory

/** Teams and tournaments have last match results to show above their feed. */
fun TagCategory.hasLastResults(): Boolean =
    this == TagCategory.FOOTBALL_TEAM || this == TagCategory.FOOTBALL_TOURNAMENT

fun TagCategory.supportsLastResults(): Boolean = hasLastResults()

/** The football tags (team, person, tournament) get their tag item on the tag's main feed. */
fun TagCategory.isTagCategorySupported(): Boolean =
    this == TagCategory.FOOTBALL_TEAM || this == TagCategory.FOOTBALL_PERSON || this == TagCategory.FOOTBALL_TOURNAMENT
