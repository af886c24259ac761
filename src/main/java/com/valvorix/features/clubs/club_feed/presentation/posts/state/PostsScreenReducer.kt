/*
 * Produces new PostsScreenState copies for each screen action and never mutates the state it is
 * given. Most methods change flags and then rebuild renderItems through PostsScreenMapper.
 * applyVote and removePost instead edit posts and renderItems in place, so the other items in the
 * list stay as they are. updateAdsHeaderBanner and applyButtonCategory leave renderItems alone
 * until the next call that maps. Posts are held as BaseModel, so each edit checks for
 * PostFeedModel and passes other items through untouched.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsFilterUIMapper
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsScreenMapper

internal class PostsScreenReducer(
    private val postsUIMapper: PostsScreenMapper,
    private val postsFeedUIMapper: PostsFilterUIMapper,
) {

    /**
     * Serves as the failure path of a page load. With no posts yet it sets error, so the mapper
     * shows the full-screen error. Otherwise it sets postsError, so the posts stay and the footer
     * becomes the retry item.
     */
    fun updateRenderItems(state: PostsScreenState): PostsScreenState {
        val updState: PostsScreenState = state.copy(
            error = state.posts.isEmpty(),
            loading = false,
            postsError = state.posts.isNotEmpty(),
        )
        return updState.copy(renderItems = postsUIMapper.map(updState))
    }

    /**
     * Only stores the banner. The mapper adds it on the next call that remaps, and only when posts
     * are present and the banner has a bannerAdUnitId.
     */
    fun updateAdsHeaderBanner(state: PostsScreenState, adsHeader: AdsHeader?): PostsScreenState {
        val updState: PostsScreenState = state.copy(
            adsHeaderBannerModel = adsHeader,
        )
        return updState
    }

    /**
     * Only the matching post changes, in both posts and renderItems. Example: rating 10
     * becomes 12 on VOTE_UP with amount 2, or 8 on VOTE_DOWN.
     */
    fun applyVote(state: PostsScreenState, data: VoteData): PostsScreenState =
        state.copy(
            posts = state.posts.map { itemVal -> votedItem(itemVal, data) },
            renderItems = state.renderItems.map { itemVal -> votedItem(itemVal, data) },
        )

    /**
     * Result values other than VOTE_UP and VOTE_DOWN leave the rating as it is.
     */
    private fun votedItem(itemVal: BaseModel, data: VoteData): BaseModel =
        if (itemVal is PostFeedModel && itemVal.id == data.id) {
            val post = itemVal.cast<PostFeedModel>()
            post.copy(
                voteRatingModel = post.voteRatingModel.copy(
                    rating = when (data.result) {
                        VoteResult.VOTE_UP -> post.voteRatingModel.rating + data.count
                        VoteResult.VOTE_DOWN -> post.voteRatingModel.rating - data.count
                        else -> post.voteRatingModel.rating
                    },
                ),
            )
        } else {
            itemVal
        }

    /**
     * Roles are written onto each loaded post and onto the state, so posts appended later by
     * appendPosts get the same roles.
     */
    fun updateUserRoles(state: PostsScreenState, userRoles: Set<UserRole>): PostsScreenState {
        val updState: PostsScreenState = state.copy(
            posts = state.posts.map { post ->
                if (post is PostFeedModel) {
                    post.cast<PostFeedModel>().copy(currentUserRoles = userRoles)
                } else post
            },
            currentUserRoles = userRoles,
        )
        return updState.copy(renderItems = postsUIMapper.map(updState))
    }

    /**
     * Edits posts and renderItems and does not remap.
     */
    fun removePost(state: PostsScreenState, id: String): PostsScreenState =
        state.copy(
            posts = state.posts.filterNot { item ->
                item is PostFeedModel && item.id == id
            },
            renderItems = state.renderItems.filterNot { item ->
                item is PostFeedModel && item.id == id
            },
        )

    /**
     * Clears any load-more error and sets postsLoading, which makes the mapper show the loading
     * footer instead of the retry item.
     */
    fun markHasMore(state: PostsScreenState): PostsScreenState {
        val updState: PostsScreenState = state.copy(
            postsError = false,
            postsLoading = true,
        )
        return updState.copy(renderItems = postsUIMapper.map(updState))
    }

    /**
     * Sets loading, so the mapper drops the feed and shows only the spacer and the full-screen
     * loader.
     */
    fun showPostsError(state: PostsScreenState): PostsScreenState {
        val updState: PostsScreenState = state.copy(
            loading = true,
        )
        return updState.copy(renderItems = postsUIMapper.map(updState))
    }

    /**
     * Restarts paging from page 1 with an empty list, under the filter the switcher names. renderItems is not rebuilt here, so the
     * previous items stay until the next call that maps.
     */
    fun applyButtonCategory(
        state: PostsScreenState,
        button: String,
    ): PostsScreenState =
        state.copy(
            posts = emptyList(),
            pageNumber = 1,
            selectedPostFilter = postsFeedUIMapper.toPostsFeedFilter(button),
        )

    /**
     * Example: on page 1 with 20 posts, a page of 20 more gives 40 posts and pageNumber 2. A null
     * adPosition keeps the previous value, 3 by default. All error and loading flags are cleared,
     * and hasMore decides whether the mapper adds the loading footer.
     */
    fun appendPosts(
        state: PostsScreenState,
        hasMore: Boolean,
        posts: List<BaseModel>,
        adPosition: Int?,
    ): PostsScreenState {
        val preparedPosts: List<BaseModel> = posts.map { item ->
            if (item is PostFeedModel) {
                item.copy(currentUserRoles = state.currentUserRoles)
            } else {
                item
            }
        }
        val updState: PostsScreenState = state.copy(
            posts = state.posts + preparedPosts,
            adPosition = adPosition ?: state.adPosition,
            error = false,
            loading = false,
            postsError = false,
            postsLoading = false,
            hasMore = hasMore,
            pageNumber = state.pageNumber + 1,
        )
        return updState.copy(renderItems = postsUIMapper.map(updState))
    }
}
