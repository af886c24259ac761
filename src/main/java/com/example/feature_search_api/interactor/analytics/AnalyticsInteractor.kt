/*
 * Analytics calls of the search screen: recommended tag clicks, search input with its outcome, and
 * screen views.
 */
package com.example.feature_search_api.interactor.analytics

import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType

interface AnalyticsInteractor {

    fun trackRecommendationsTagClick(recommendationsTagsType: RecommendationsTagsType, tagObjectId: String)

    fun trackSearchInput(searchText: String, isSuccess: Boolean)

    fun trackSearchScreen()
}
