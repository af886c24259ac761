/*
 * Turns search screen actions into analytics calls: a tap on a recommendation tag, a search input
 * with its outcome, and the screen being shown. Tag taps and inputs go to trackEvent, while the
 * screen view goes to trackScreen.
 */
package com.example.feature_search.domain.interactor

import com.example.feature_search_api.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.RecommendationsTagAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SearchFieldInputAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SearchScreenAnalytics

internal class AnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker
) : AnalyticsInteractor {

    override fun trackRecommendationsTagClick(recommendationsTagsType: RecommendationsTagsType, tagObjectId: String) {
        // Maps the tag type to a target screen label, and any type other than players, clubs and
        // tournaments becomes "to_other". Example: a CLUBS tag with id 42 yields targetScreen
        // "to_team" and targetObject "42".
        val targetScreen = when (recommendationsTagsType) {
            RecommendationsTagsType.PLAYERS -> "to_player"
            RecommendationsTagsType.CLUBS -> "to_team"
            RecommendationsTagsType.TOURNAMENTS -> "to_tournament"
            else -> "to_other"
        }
        val event = RecommendationsTagAnalyticsEvent(
            targetScreen = targetScreen,
            targetObject = tagObjectId
        )
        analytics.trackEvent(event)
    }

    override fun trackSearchInput(searchText: String, isSuccess: Boolean) {
        val event = SearchFieldInputAnalyticsEvent(
            searchText = searchText,
            isSuccess = isSuccess
        )
        analytics.trackEvent(event)
    }

    override fun trackSearchScreen() {
        // A new event object is built on each call.
        val event = SearchScreenAnalytics()
        analytics.trackScreen(event)
    }
}
