/*
 * Turns a PostsScreenState into the flat list of items the posts adapter shows. The whole-screen
 * flags are checked first, and each one yields only a placeholder. The feed itself is built only
 * when posts exist: an optional banner, the filter switcher, the posts, a paging footer and a
 * bottom spacer.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.mapper

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState

internal class PostsScreenMapper(
    private val postsFeedUIMapper: PostsFilterUIMapper,
) {
    fun map(state: PostsScreenState): List<BaseModel> = buildList {
        when {
            // Precedence is loading, then error, then empty. A state with both loading and error
            // set shows only the spacer and the loader.
            state.loading -> {
                add(VerticalSpaceUIModel(id = "club_feed_posts_loading_item_offset_item_id", sizeDp = 8))
                add(LoaderItem())
            }

            state.error -> add(ErrorItem())

            state.posts.isEmpty() -> add(EmptyItem())

            else -> {
                state.adsHeaderBannerModel?.bannerAdUnitId?.let {
                    add(
                        AdsHeaderBannerUIModel(
                            adUnitId = it,
                            id = "header_banner_item_id"
                        )
                    )
                }
                add(
                    postsFeedUIMapper.mapFilters(
                        filters = state.availablePostFilters,
                        selectedFilter = state.selectedPostFilter
                    )
                )
                addAll(state.posts)
                // postsError wins over postsLoading and hasMore, so the footer is either the retry
                // item or the loading item, never both. There is no footer when nothing more is
                // expected.
                when {
                    state.postsError -> add(LoadMoreErrorItem("club_feed_posts_load_more_item_id"))
                    state.postsLoading || state.hasMore -> {
                        add(LoadMoreItem("club_feed_posts_loading_item_id"))
                    }
                }
                add(VerticalSpaceUIModel(id = "club_feed_posts_item_offset_item_id", sizeDp = 8))
            }
        }
    }
}
