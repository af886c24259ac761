package com.valvorix.features.clubs.club_matches.presentation.models

import com.valvorix.common.common_models.domain.tags.ButtonCategory

/**
 * What the Matches tab shows: played matches, coming matches or the league table. The ordinal
 * travels in the main screen's arguments.
 */
enum class ClubMatchesMode {
    RESULTS,
    CALENDAR,
    TABLE;

    fun toButtonCategory(): ButtonCategory = when (this) {
        RESULTS -> ButtonCategory.RESULTS
        CALENDAR -> ButtonCategory.CALENDAR
        TABLE -> ButtonCategory.TABLE
    }
}
