/*
 * Turns a ClubFeedMainScreenState into the flat list of items the feed screen renders. It picks
 * exactly one of four layouts, checked in order: loader, error, empty, or content. The content
 * list is built as an optional header banner, an optional rate-us card with a spacer, the feed
 * items with the bookmaker widget spliced in, a paging footer and a closing spacer. The reducer
 * calls it after each state change that should reshape the screen.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.mapper

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_ui.presentation.mapper.ads.AdBookmakersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rate_us.RateUsUIModel
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState

/**
 * The injected mapper converts the raw bookmaker widget data held in the state, and its result may
 * be null.
 */
internal class MainFeedUIMapper(private val adsBookmakersWidgetUIMapper: AdBookmakersWidgetUIMapper) {

    fun mapToRenderItems(state: ClubFeedMainScreenState): List<Any> {
        return mutableListOf<Any>().apply {
            // Loading wins over error, and error wins over empty, so a state with loading and
            // error both true still shows only the loader.
            if (state.loading) {
                add(LoaderItem())
            } else if (state.error) {
                add(ErrorItem())
            } else if (state.feedItems.isEmpty()) {
                add(EmptyItem())
            } else {
                // The banner is added only when both the header model and its ad unit id are
                // non-null.
                state.adsHeaderBannerModel?.bannerAdUnitId?.let {
                    add(
                        AdsHeaderBannerUIModel(
                            id = "header_banner_item_id",
                            adUnitId = it,
                        )
                    )
                }
                if (state.showRateUsBanner) {
                    add(RateUsUIModel.Default)
                    add(VerticalSpaceUIModel(id = "rate_us_bottom_offset_item_id", 8))
                }

                val bookmakerWidgetModel =
                    adsBookmakersWidgetUIMapper.map(bookmakerWidget = state.adsBookmakersWidget)
                if (bookmakerWidgetModel != null) {
                    // The widget and its spacing go right after the first feed item
                    addAll(
                        state.feedItems
                            .toMutableList<Any>()
                            .apply {
                                // Both inserts use index 1, so the spacer pushes the widget down:
                                // feed [A, B] becomes [A, spacer, widget, B]. Index 1 is valid
                                // even for a one-item feed, because this branch runs only when
                                // feedItems is non-empty.
                                add(1, bookmakerWidgetModel)
                                add(1, VerticalSpaceUIModel(id = "club_feed_posts_bookmaker_item_offset_item_id", 8))
                            }
                    )
                } else {
                    addAll(state.feedItems)
                }

                // feedItemsError takes precedence, so a failed page shows the retry footer even
                // while hasMore is true. Otherwise the loading footer shows while a page loads or
                // more pages remain.
                if (state.feedItemsError) {
                    add(LoadMoreErrorItem(id = "club_feed_posts_load_more_item_id"))
                } else if (state.feedItemsLoading || state.hasMore) {
                    add(LoadMoreItem(id = "club_feed_posts_loading_item_id"))
                }
                // This spacer closes every content list, whichever footer was chosen.
                add(VerticalSpaceUIModel(id = "club_feed_posts_item_offset_item_id", 8))
            }
        }
    }
}
