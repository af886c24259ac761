/*
 * Turns loading, paging, deletion, comment and vote events into new BlogState copies, copying
 * lists before changing them so the input state is left as it was. A first load puts a single
 * LoaderItem in data, and onDataLoaded swaps it for the blog header, the posts or an EmptyItem.
 * Paging appends a LoadMoreItem that onLoadMoreLoaded later replaces with the next page. Post
 * updates find PostFeedModel entries by id and rebuild only those entries, keeping list order.
 * Vote requests end in onVoteRatingResult, which removes the post id from voteProgressSet whether
 * the result is a success or a failure.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.content_subscriptions.BlogResponseModel
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult

class BlogStateReducer {

    /**
     * Refresh stays off until the page arrives, so a pull-to-refresh cannot replace the list while
     * the placeholder is still in it.
     */
    fun onLoadMoreStarted(state: BlogState): BlogState = state.copy(
        loading = true,
        refreshEnabled = false,
        error = null,
        data = state.data + LoadMoreItem()
    )

    /**
     * Expects onLoadMoreStarted to have run first, so that the last element is its LoadMoreItem.
     */
    fun onLoadMoreLoaded(state: BlogState, result: BlogResponseModel): BlogState {
        val hasMore = result.hasMore
        val error = result.error
        // The last item is the load-more placeholder; replace it with the loaded page
        val newData = state.data.toMutableList().apply {
            removeAt(lastIndex)
            // Items in the page that are not BaseModel are dropped.
            addAll(result.data.filterIsInstance<BaseModel>())
        }
        return state.copy(
            loading = false,
            hasMore = hasMore,
            refreshEnabled = true,
            error = error,
            data = newData
        )
    }

    fun onLoadingStarted(
        state: BlogState,
        blogId: String?,
        blogLogo: String?,
        blogName: String?,
        blogFounderName: String?,
        blogLead: String?
    ): BlogState {
        // A header already in the state wins over the arguments, so a reload keeps the first
        // header it built.
        val blogInfoModel = createBlogInfoModel(
            blogId,
            blogLogo,
            blogName,
            blogFounderName,
            blogLead,
            state.blogInfoModel
        )
        // The whole list is replaced by one LoaderItem, so existing posts are not shown during a
        // full reload.
        return state.copy(
            loading = true,
            refreshEnabled = false,
            error = null,
            data = listOf(LoaderItem()),
            blogInfoModel = blogInfoModel
        )
    }

    fun onDataLoaded(state: BlogState, result: BlogResponseModel): BlogState {
        val hasMore = result.hasMore
        // Refresh is re-enabled only when the load succeeded.
        val refreshEnabled = result.error == null
        val error = result.error
        // The header already in the state takes priority and the one in the response is only a
        // fallback.
        val blogInfoModel = state.blogInfoModel ?: result.blogInfoModel
        val data = buildList {
            // Example: a header with no posts gives [header, EmptyItem], no header and no posts
            // gives [EmptyItem], and a header with two posts gives [header, post, post].
            if (blogInfoModel != null || result.data.isNotEmpty()) {
                blogInfoModel?.let { add(it) }
                val tempData = result.data.filterIsInstance<BaseModel>().map { post ->
                    if (post is PostFeedModel) {
                        // Each post gets the viewer's roles from the state, so later role checks
                        // on the item use the current user.
                        post.copy(currentUserRoles = state.currentUserRoles)
                    } else {
                        post
                    }
                }
                // Also reached when result.data has entries but none of them is a BaseModel.
                if (tempData.isEmpty()) {
                    add(EmptyItem())
                } else {
                    addAll(tempData)
                }
            } else {
                add(EmptyItem())
            }
        }

        return state.copy(
            loading = false,
            hasMore = hasMore,
            refreshEnabled = refreshEnabled,
            error = error,
            data = data,
            blogInfoModel = blogInfoModel
        )
    }

    fun removePost(state: BlogState, id: String): BlogState {
        // Only PostFeedModel entries are matched; the header and placeholder items are always
        // kept, and an unknown id leaves the content unchanged.
        val newData = state.data.filterNot { it is PostFeedModel && it.id == id }
        return state.copy(data = newData)
    }

    /**
     * The id is compared against the post id. The search runs from the end, so with duplicate ids
     * only the last match is changed.
     */
    fun incrementCommentsCount(state: BlogState, commentId: String): BlogState {
        val data = state.data.toMutableList()

        (data.lastIndex downTo 0)
            .find { data[it] is PostFeedModel && (data[it] as PostFeedModel).id == commentId }
            ?.let {
                val postFeedModel = data.removeAt(it) as PostFeedModel
                val count = postFeedModel.commentsCount
                // The copy goes back in at the same index, so the post keeps its position; for
                // example a count of 4 becomes 5.
                data.add(
                    it,
                    postFeedModel.copy(
                        commentsCount = count + 1
                    )
                )
            }
        return state.copy(data = data)
    }

    fun onVoteUpdated(state: BlogState, data: VoteData): BlogState {
        // Every post with the matching id is updated. Example: rating 10 with VOTE_DOWN and count
        // 2 gives 8; any other result keeps 10.
        val newData = state.data.map { item ->
            if (item is PostFeedModel && item.id == data.id) {
                val post = item.cast<PostFeedModel>()
                val newRating = when (data.result) {
                    VoteResult.VOTE_UP -> post.voteRatingModel.rating + data.count
                    VoteResult.VOTE_DOWN -> post.voteRatingModel.rating - data.count
                    else -> post.voteRatingModel.rating
                }
                post.copy(
                    voteRatingModel = post.voteRatingModel.copy(rating = newRating)
                )
            } else {
                item
            }
        }
        return state.copy(data = newData)
    }

    fun onVoteRatingResult(
        state: BlogState,
        voteRatingResult: OperationResult<VoteRatingModel>,
        postId: String
    ): BlogState {
        return when (voteRatingResult) {
            is OperationResult.Failure -> {
                val error = voteRatingResult.exception
                val workingSet = state.voteProgressSet.toMutableSet().apply { remove(postId) }
                state.copy(
                    error = error,
                    voteProgressSet = workingSet
                )
            }

            is OperationResult.Success -> {
                val data = state.data.toMutableList()
                // The first matching post takes the vote rating returned with the result in place
                // of the one it had; if none matches, data is unchanged but the id still leaves
                // the progress set.
                data.indexOfFirst { it is PostFeedModel && it.id == postId }
                    .takeIf { it != -1 }
                    ?.let { dataIndex ->
                        val item = data.removeAt(dataIndex) as PostFeedModel
                        data.add(
                            dataIndex,
                            item.copy(
                                voteRatingModel = voteRatingResult.value
                            )
                        )
                    }
                val workingSet = state.voteProgressSet.toMutableSet().apply { remove(postId) }
                state.copy(
                    voteProgressSet = workingSet,
                    data = data
                )
            }
        }
    }

    // Reuses the existing blog info, otherwise builds one when id, name and founder name are present
    private fun createBlogInfoModel(
        blogId: String?,
        blogLogo: String?,
        blogName: String?,
        blogFounderName: String?,
        blogLead: String?,
        prevBlogInfo: BlogInfoModel?
    ): BlogInfoModel? {
        // Empty strings count as missing too, so a blank name gives null and no header; a missing
        // logo or lead becomes an empty string instead.
        return if (prevBlogInfo != null) {
            prevBlogInfo
        } else if (blogId.isNullOrEmpty() || blogName.isNullOrEmpty() || blogFounderName.isNullOrEmpty()) {
            null
        } else {
            BlogInfoModel(
                id = blogId,
                name = blogName,
                logo = blogLogo.orEmpty(),
                description = blogLead.orEmpty(),
                founderName = blogFounderName
            )
        }
    }
}
