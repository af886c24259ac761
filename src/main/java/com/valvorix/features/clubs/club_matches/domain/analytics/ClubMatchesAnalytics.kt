/*
 * Declares the Matches screens' analytics calls: ad clicks and shows per ad unit, premium clicks
 * and a tag's calendar screen view.
 */
package com.valvorix.features.clubs.club_matches.domain.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory

interface ClubMatchesAnalytics {
    fun trackProgrammaticAdClick(adUnitId: String)
    fun trackProgrammaticAdShown(adUnitId: String)
    fun trackPremiumClick()
    fun trackTagCalendarScreen(tagId: String, tagCategory: TagCategory)
}
