/*
 * Turns a ProfilePostsScreenState into its next version; each function returns a copy and never
 * changes the state it is given. Paging, status, role and removal changes first copy the changed
 * fields and then ask ProfilePostsMapper to rebuild renderItems from that updated copy, because
 * the mapper reads the new values. Loading and error placeholders replace renderItems with a
 * single item instead. Vote and comment updates patch matching posts by id in both posts and
 * renderItems without calling the mapper.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.ProfilePostsMapper

class ProfilePostsStateReducer(
    private val profilePostsUIMapper: ProfilePostsMapper,
) {
    /**
     * Replaces the whole list with one ErrorItem and clears both loading flags. posts are kept, so
     * a later mapper rebuild can show them again.
     */
    fun showErrorPlaceholder(
        state: ProfilePostsScreenState,
        error: Throwable,
    ): ProfilePostsScreenState = state.copy(
        loading = false,
        loadingMore = false,
        renderItems = listOf(ErrorItem()),
        error = error,
    )

    /**
     * Only loading changes; loadingMore, posts and pageNumber stay as they were.
     */
    fun showLoading(state: ProfilePostsScreenState): ProfilePostsScreenState = state.copy(
        loading = true,
        renderItems = listOf(LoaderItem()),
    )

    fun showLoadingMore(state: ProfilePostsScreenState): ProfilePostsScreenState {
        // loadingMore is set in a separate copy first so the mapper builds renderItems from a
        // state that already has the flag.
        val updatedState = state.copy(loadingMore = true)
        return updatedState.copy(renderItems = profilePostsUIMapper.map(updatedState))
    }

    /**
     * Works like showLoading but also records the user type. It does not reset posts or
     * pageNumber.
     */
    fun startLoadingForUserType(
        state: ProfilePostsScreenState,
        userType: UserType,
    ): ProfilePostsScreenState = state.copy(
        loading = true,
        renderItems = listOf(LoaderItem()),
        userType = userType,
    )

    fun selectPostsStatus(
        state: ProfilePostsScreenState,
        buttonModel: ButtonCategory,
    ): ProfilePostsScreenState {
        // Only PUBLISHED and UNPUBLISHED map to a status. Any other category returns the state
        // unchanged and skips the rebuild.
        val selectedPostStatus = when (buttonModel) {
            ButtonCategory.PUBLISHED -> PostStatus.PUBLISHED
            ButtonCategory.UNPUBLISHED -> PostStatus.UNPUBLISHED
            else -> return state
        }
        // Switching status drops the loaded posts and restarts paging at page 1. hasMore,
        // adPosition and the loading flags are kept.
        val updatedState = state.copy(
            posts = emptyList(),
            pageNumber = 1,
            postsStatus = selectedPostStatus,
        )
        return updatedState.copy(renderItems = profilePostsUIMapper.map(updatedState))
    }

    fun appendPosts(
        state: ProfilePostsScreenState,
        posts: List<BaseModel>,
        adPosition: Int?,
        hasMore: Boolean,
    ): ProfilePostsScreenState {
        // New PostFeedModels get the current roles so they match posts already changed by
        // updateUserRoles. Other models pass through as they are.
        val updatedPosts: List<BaseModel> = state.posts + posts.map { baseModel ->
            if (baseModel is PostFeedModel) {
                baseModel.copy(currentUserRoles = state.currentUserRoles)
            } else {
                baseModel
            }
        }
        // A null adPosition keeps the previous value. For example, state 3 with null stays 3, and
        // state 3 with 5 becomes 5.
        val updatedAdPosition = adPosition ?: state.adPosition
        // Each appended page moves pageNumber on by one (1 becomes 2) and clears any earlier
        // error.
        val updatedState = state.copy(
            loading = false,
            loadingMore = false,
            hasMore = hasMore,
            posts = updatedPosts,
            error = null,
            pageNumber = state.pageNumber + 1,
            adPosition = updatedAdPosition,
        )
        return updatedState.copy(renderItems = profilePostsUIMapper.map(updatedState))
    }

    /**
     * Cases: isPublished=false with hasUnpublished=true gives UNPUBLISHED and hides the switcher.
     * true with true gives PUBLISHED and shows it. Any case without hasUnpublished gives PUBLISHED
     * with the switcher hidden. renderItems is not rebuilt here.
     */
    fun updatePostsStatus(
        state: ProfilePostsScreenState,
        isPublished: Boolean,
        hasUnpublished: Boolean,
    ): ProfilePostsScreenState = state.copy(
        postsStatus = if (hasUnpublished && !isPublished) {
            PostStatus.UNPUBLISHED
        } else {
            PostStatus.PUBLISHED
        },
        postsStatusSwitcherVisible = (isPublished && hasUnpublished),
    )

    fun removePost(
        state: ProfilePostsScreenState,
        id: String,
    ): ProfilePostsScreenState {
        // Keeps every model that is not a post and every post with a different id. An unknown id
        // leaves posts as they are, but renderItems is still rebuilt.
        val updatedPosts = state.posts.filter { post -> post !is PostFeedModel || post.id != id }
        return state.copy(posts = updatedPosts).let {
            it.copy(renderItems = profilePostsUIMapper.map(it))
        }
    }

    fun updateUserRoles(
        state: ProfilePostsScreenState,
        userRoles: Set<UserRole>,
    ): ProfilePostsScreenState {
        // Rewrites the roles on every loaded post and stores the set, so posts appended later get
        // the same roles.
        val posts = state.posts.map { post ->
            if (post is PostFeedModel) {
                post.identity<PostFeedModel>().copy(currentUserRoles = userRoles)
            } else {
                post
            }
        }
        return state.copy(
            posts = posts,
            currentUserRoles = userRoles,
        ).let {
            it.copy(renderItems = profilePostsUIMapper.map(it))
        }
    }

    /**
     * Unlike showErrorPlaceholder, this keeps the loaded content and lets the mapper rebuild with
     * error set. Only loadingMore is cleared; loading is left as it was.
     */
    fun applyError(
        state: ProfilePostsScreenState,
        error: Throwable,
    ): ProfilePostsScreenState = state.copy(
        loadingMore = false,
        error = error,
    ).let {
        it.copy(renderItems = profilePostsUIMapper.map(it))
    }

    /**
     * Any VoteResult other than VOTE_UP or VOTE_DOWN leaves the rating unchanged. voteProgressSet
     * is not touched here.
     */
    fun applyVote(
        state: ProfilePostsScreenState,
        data: VoteData,
    ): ProfilePostsScreenState {
        // posts and renderItems both change, so the next mapper rebuild keeps the new rating.
        // Example: rating 5, VOTE_UP with count 2 gives 7.
        val updatePost: (BaseModel) -> BaseModel = { item ->
            if (item is PostFeedModel && item.id == data.id) {
                val post = item.identity<PostFeedModel>()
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
                item
            }
        }
        // Both lists go through the same lambda, so they stay consistent without a mapper rebuild.
        return state.copy(
            posts = state.posts.map(updatePost),
            renderItems = state.renderItems.map(updatePost),
        )
    }

    /**
     * Both branches remove postId from voteProgressSet, so the post is never left pending. On
     * Failure the ratings stay as they are and only error is set. renderItems is not rebuilt in
     * either case.
     */
    fun applyVoteRatingResult(
        state: ProfilePostsScreenState,
        voteRatingResult: OperationResult<VoteRatingModel>,
        postId: String,
    ): ProfilePostsScreenState = when (voteRatingResult) {
        is OperationResult.Success -> {
            // The server model replaces the post's rating in posts and renderItems.
            val updateRating: (BaseModel) -> BaseModel = { baseModel ->
                if (baseModel is PostFeedModel && baseModel.id == postId) {
                    baseModel.identity<PostFeedModel>().copy(voteRatingModel = voteRatingResult.value)
                } else {
                    baseModel
                }
            }
            state.copy(
                posts = state.posts.map(updateRating),
                renderItems = state.renderItems.map(updateRating),
                voteProgressSet = state.voteProgressSet.minus(postId),
            )
        }

        is OperationResult.Failure -> {
            state.copy(
                voteProgressSet = state.voteProgressSet.minus(postId),
                error = voteRatingResult.exception,
            )
        }
    }

    /**
     * Adds one to the post whose id equals commentId, in both posts and renderItems; for example,
     * 4 becomes 5. No other post changes.
     */
    fun incrementCommentCount(
        state: ProfilePostsScreenState,
        commentId: String,
    ): ProfilePostsScreenState {
        val increment: (BaseModel) -> BaseModel = { baseModel ->
            if (baseModel is PostFeedModel && baseModel.id == commentId) {
                baseModel.identity<PostFeedModel>().let { clone ->
                    clone.copy(commentsCount = clone.commentsCount + 1)
                }
            } else {
                baseModel
            }
        }
        return state.copy(
            posts = state.posts.map(increment),
            renderItems = state.renderItems.map(increment),
        )
    }
}
