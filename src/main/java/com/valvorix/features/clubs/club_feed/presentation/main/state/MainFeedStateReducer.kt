/*
 * Produces a new ClubFeedMainScreenState for each screen event and leaves the input state
 * unchanged. Most methods first copy the state with new fields. Then, inside run, they pass that
 * updated copy to MainFeedUIMapper, so renderItems matches the new fields. applyVote and
 * removePost edit renderItems directly without remapping. setRateUsBanner changes only its flag
 * and leaves renderItems as it is until another method remaps.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.MainFeedUIMapper

internal class MainFeedStateReducer(private val mainFeedUIMapper: MainFeedUIMapper) {
    /**
     * Adjusts the rating of the post whose id matches the vote. For example, a rating of 10 with
     * VOTE_UP and count 2 becomes 12, and with VOTE_DOWN becomes 8. Other vote results keep the
     * rating, and all other items pass through unchanged.
     */
    fun applyVote(state: ClubFeedMainScreenState, vote: VoteData): ClubFeedMainScreenState {
        return state.copy(
            renderItems = state.renderItems.map { model ->
                if (model is PostFeedModel && model.id == vote.id) {
                    val newRating = when (vote.result) {
                        VoteResult.VOTE_UP -> model.voteRatingModel.rating + vote.count
                        VoteResult.VOTE_DOWN -> model.voteRatingModel.rating - vote.count
                        else -> model.voteRatingModel.rating
                    }
                    model.copy(voteRatingModel = model.voteRatingModel.copy(rating = newRating))
                } else {
                    model
                }
            },
        )
    }

    /**
     * Clears any page error and marks a page as loading, so the mapper shows the loading footer
     * instead of the retry footer.
     */
    fun setHasMore(state: ClubFeedMainScreenState): ClubFeedMainScreenState {
        return state.copy(
            feedItemsError = false,
            feedItemsLoading = true,
        ).run {
            copy(renderItems = mainFeedUIMapper.mapToRenderItems(this))
        }
    }

    fun setRateUsBanner(state: ClubFeedMainScreenState, show: Boolean): ClubFeedMainScreenState {
        return state.copy(showRateUsBanner = show)
    }

    fun appendPage(
        state: ClubFeedMainScreenState,
        hasMore: Boolean,
        feedItems: List<BaseModel>,
        newAdPosition: Int?,
    ): ClubFeedMainScreenState {
        // New posts get the current roles stamped on, so appended pages match roles set earlier by
        // updateUserRoles.
        val updatedFeedItems = feedItems.map { model ->
            if (model is PostFeedModel) model.copy(currentUserRoles = state.currentUserRoles)
            else model
        }
        // A null newAdPosition keeps the previous one. Clearing all four loading and error flags
        // lets the mapper reach the empty or content layout.
        return state.copy(
            feedItems = state.feedItems + updatedFeedItems,
            hasMore = hasMore,
            pageNumber = state.pageNumber + 1,
            adPosition = newAdPosition ?: state.adPosition,
            error = false,
            loading = false,
            feedItemsError = false,
            feedItemsLoading = false,
        ).run {
            copy(renderItems = mainFeedUIMapper.mapToRenderItems(this))
        }
    }

    /**
     * Rewrites the roles on every post already loaded, then remaps so the rendered posts carry the
     * new roles.
     */
    fun updateUserRoles(state: ClubFeedMainScreenState, userRoles: Set<UserRole>): ClubFeedMainScreenState {
        val updatedFeedItems = state.feedItems.map { model ->
            if (model is PostFeedModel) model.copy(currentUserRoles = userRoles)
            else model
        }
        return state.copy(
            currentUserRoles = userRoles,
            feedItems = updatedFeedItems,
        ).run {
            copy(renderItems = mainFeedUIMapper.mapToRenderItems(this))
        }
    }

    fun setAdsHeaderBanner(state: ClubFeedMainScreenState, adsHeader: AdsHeader?): ClubFeedMainScreenState {
        return state.copy(adsHeaderBannerModel = adsHeader).run {
            copy(renderItems = mainFeedUIMapper.mapToRenderItems(this))
        }
    }

    fun setWidgets(state: ClubFeedMainScreenState, widgets: List<Any>): ClubFeedMainScreenState {
        return state.copy(adsBookmakersWidget = widgets).run {
            copy(renderItems = mainFeedUIMapper.mapToRenderItems(this))
        }
    }

    fun showLoading(state: ClubFeedMainScreenState): ClubFeedMainScreenState {
        return state.copy(
            loading = true,
        ).run { copy(renderItems = mainFeedUIMapper.mapToRenderItems(this)) }
    }

    /**
     * Hides the rate-us banner and remaps. The loading flag itself is left unchanged.
     */
    fun clearLoading(state: ClubFeedMainScreenState): ClubFeedMainScreenState {
        return state.copy(
            showRateUsBanner = false,
        ).run {
            copy(renderItems = mainFeedUIMapper.mapToRenderItems(this))
        }
    }

    /**
     * Turns a failed load into the matching error layout. With items already shown, feedItemsError
     * adds a retry footer under them. With none, error gives the full-screen error. loading must
     * go false because the mapper checks it first. feedItemsLoading is left as it was, but the
     * mapper checks feedItemsError before it.
     */
    fun reset(state: ClubFeedMainScreenState): ClubFeedMainScreenState {
        return state.copy(
            loading = false,
            feedItemsError = state.feedItems.isNotEmpty(),
            error = state.feedItems.isEmpty(),
        ).run {
            copy(renderItems = mainFeedUIMapper.mapToRenderItems(this))
        }
    }

    /**
     * Filters every post with this id out of renderItems without remapping.
     */
    fun removePost(state: ClubFeedMainScreenState, id: String): ClubFeedMainScreenState {
        return state.copy(
            renderItems = state.renderItems.filterNot { it is PostFeedModel && it.id == id }
        )
    }
}
