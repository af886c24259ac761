/*
 * Holds the whole posts screen state. This covers the raw posts and the items derived from them
 * for display, the paging position, the loading and error flags that PostsScreenMapper reads, the
 * post filters and the current user's roles.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter

/**
 * Defaults start on page 1 with a page size of 20, the POPULAR filter out of POPULAR and NEW, an
 * ad position of 3 and the single USER role.
 */
data class PostsScreenState(
    val renderItems: List<BaseModel> = emptyList(),
    val posts: List<BaseModel> = emptyList(),
    val adPosition: Int = 3,
    val error: Boolean = false,
    val loading: Boolean = false,
    val postsError: Boolean = false,
    val postsLoading: Boolean = false,
    val hasMore: Boolean = false,
    val pageSize: Int = 20,
    val pageNumber: Int = 1,
    val selectedPostFilter: PostsFeedFilter = PostsFeedFilter.POPULAR,
    val availablePostFilters: List<PostsFeedFilter> = listOf(
        PostsFeedFilter.POPULAR,
        PostsFeedFilter.NEW,
    ),
    val adsHeaderBannerModel: AdsHeader? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
) {

    /**
     * Lists every field in declaration order under the label ClubFeedPostsScreenState.
     */
    override fun toString(): String = buildString {
        append("ClubFeedPostsScreenState(")
        append("renderItems=$renderItems, ")
        append("posts=$posts, ")
        append("adPosition=$adPosition, ")
        append("error=$error, ")
        append("loading=$loading, ")
        append("postsError=$postsError, ")
        append("postsLoading=$postsLoading, ")
        append("hasMore=$hasMore, ")
        append("pageSize=$pageSize, ")
        append("pageNumber=$pageNumber, ")
        append("selectedPostFilter=$selectedPostFilter, ")
        append("availablePostFilters=$availablePostFilters, ")
        append("adsHeaderBannerModel=$adsHeaderBannerModel, ")
        append("currentUserRoles=$currentUserRoles")
        append(")")
    }
}
