/*
 * Each method takes the current SearchScreenState and returns an altered copy. Results and
 * recommendations are mapped through SearchUIMapper. Both get a footer banner item when the state
 * already holds a banner unit id, so setAdsFooterBanner must run first for the banner to appear.
 * Setting a value or an error puts the stored recommendations back on display.
 */
package com.example.feature_search.presentation.screen.state

import com.example.feature_search.presentation.screen.mapper.SearchUIMapper
import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.common.common_models.domain.search.SearchModel
import com.valvorix.common.common_models.domain.search.SearchResult
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsFooterBannerUIModel
import com.valvorix.core.core_network.models.RecommendationsModel

class SearchScreenStateUpdater(
    private val searchUIMapper: SearchUIMapper,
) {
    fun setAdsFooterBanner(
        state: SearchScreenState,
        adsFooterBannerModel: AdsFooter?,
    ): SearchScreenState =
        state.copy(
            adsFooterBannerModel = adsFooterBannerModel,
        )

    fun setProfileIcon(state: SearchScreenState, image: String): SearchScreenState =
        state.copy(profileIcon = image)

    /**
     * Any displayed search results are replaced by the stored recommendations.
     */
    fun setSearchValue(state: SearchScreenState, value: String): SearchScreenState =
        state.copy(searchValue = value, loading = false, data = state.recommendations, error = null)

    fun setSearchError(
        state: SearchScreenState,
        value: String,
        error: Throwable,
    ): SearchScreenState =
        state.copy(
            searchValue = value,
            loading = false,
            data = state.recommendations,
            error = error,
        )

    fun setSearchResults(
        state: SearchScreenState,
        searchResult: SearchResult,
        value: String,
    ): SearchScreenState {
        // Entries that are not SearchModel are dropped before mapping.
        val items = searchUIMapper.mapTags(searchResult.searchResult.filterIsInstance<SearchModel>()).toMutableList()
        // The footer banner is only appended to a non-empty list
        if (items.isNotEmpty()) {
            state.adsFooterBannerModel?.bannerAdUnitId?.let {
                items.add(AdsFooterBannerUIModel("ads_footer_banner_item_id", it, 8, 8))
            }
        }
        // The error comes from the result, so a state can hold items and an error together.
        return state.copy(
            searchValue = value,
            loading = false,
            data = SearchItems(items),
            error = searchResult.error,
        )
    }

    fun setRecommendations(state: SearchScreenState, data: RecommendationsModel): SearchScreenState {
        val items = mutableListOf<BaseModel>()
        // Groups follow the order of each type's first appearance, and each group starts with its
        // title. For example, two tournaments and one player give a title, two tags, a title and
        // one tag. Since mapTags runs per group, lastItem marks the end of each group.
        data
            .recommendations
            .groupBy { it.recommendationsTagsType }
            .forEach { (key, value) ->
                searchUIMapper.createTypeTitle(key).let { items.add(it) }
                searchUIMapper.mapTags(value).let { items.addAll(it) }
            }
        if (items.isNotEmpty()) {
            state.adsFooterBannerModel?.bannerAdUnitId?.let {
                items.add(AdsFooterBannerUIModel("ads_footer_banner_item_id", it, 8, 8))
            }
        }
        // The same list fills data and recommendations, so setSearchValue and setSearchError can
        // restore it.
        return state.copy(
            loading = false,
            data = SearchItems(items),
            recommendations = SearchItems(items),
            error = null
        )
    }
}
