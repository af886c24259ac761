/*
 * Turns a news screen state into the flat list of items the feed shows. Only one case is rendered:
 * a loader, a full-screen error, an empty placeholder, or the loaded news. The news case can have
 * a header banner above it and footer items below it. Fixed string ids give the banner, footer and
 * spacer the same id on every call.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.mapper

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState

internal class ClubFeedNewsMapper {

    private companion object {
        const val ITEM_ID_FEED_NEWS_LOADING_ITEM = "club_feed_news_loading_item_id"
        const val ITEM_ID_FEED_NEWS_LOAD_MORE_ITEM = "club_feed_news_load_more_item_id"
        const val ITEM_ID_FEED_NEWS_ITEM_OFFSET_ITEM = "club_feed_news_item_offset_item_id"
        const val ITEM_ID_FEED_NEWS_ITEM_HEADER_BANNER_ITEM = "header_banner_item_id"
        const val ITEM_SIZE_FEED_NEWS_ITEM_OFFSET_ITEM_DP = 8
    }

    /**
     * Flags are checked in order, so loading hides error and error hides an empty list. For
     * example, loading=true with error=true yields just one LoaderItem.
     */
    fun mapToRenderItems(state: ClubFeedNewsScreenState): List<BaseModel> = buildList {
        when {
            state.loading -> {
                add(LoaderItem())
            }

            state.error -> {
                add(ErrorItem())
            }

            state.news.isEmpty() -> {
                add(EmptyItem())
            }

            else -> {
                // The banner is added only when both the header model and its ad unit id are
                // non-null.
                state.adsHeaderBannerModel?.bannerAdUnitId?.let {
                    add(
                        AdsHeaderBannerUIModel(
                            id = ITEM_ID_FEED_NEWS_ITEM_HEADER_BANNER_ITEM,
                            adUnitId = it,
                        )
                    )
                }
                addAll(state.news)
                // A next-page error takes priority over the spinner. With none of newsError,
                // newsLoading or hasMore set, no footer item is added. Example: 2 news, a banner
                // id and hasMore=true give banner, 2 news, LoadMoreItem, spacer.
                when {
                    state.newsError -> add(
                        LoadMoreErrorItem(
                            id = ITEM_ID_FEED_NEWS_LOAD_MORE_ITEM,
                        )
                    )

                    state.newsLoading || state.hasMore -> add(
                        LoadMoreItem(
                            id = ITEM_ID_FEED_NEWS_LOADING_ITEM,
                        )
                    )
                }
                // The 8 dp spacer closes every content list, whatever footer was chosen.
                add(
                    VerticalSpaceUIModel(
                        id = ITEM_ID_FEED_NEWS_ITEM_OFFSET_ITEM,
                        sizeDp = ITEM_SIZE_FEED_NEWS_ITEM_OFFSET_ITEM_DP,
                    )
                )
            }
        }
    }
}
