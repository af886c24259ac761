/*
 * Keeps the post screen's item list in step with footer loading, votes, comment counts, content
 * blockers and freshly loaded data. Each method takes a ContentScreenState and returns a new copy
 * instead of changing the one passed in. Most methods find a PostFooterModel in state.data and
 * replace it with a copied model: the last footer for loading and rating updates, and every footer
 * for votes and comment counts. applyLoadedPosts handles fresh content. It places mapped best
 * posts after the first footer, lets contentBlockerUIMapper set blockers from the paywall flag,
 * copies the state's user roles onto footers and passes the result to the inherited
 * getReloadDataResultState. The two mappers are the only held dependencies; all other state
 * arrives through arguments.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.posts.BestPostModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentStateReducer
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostHeaderModel
import com.valvorix.features.content.feature_content_post.presentation.mapper.ContentBlockerUIMapper

/**
 * Extends ContentStateReducer, whose getReloadDataResultState produces the final state in
 * applyLoadedPosts.
 */
class PostContentScreenReducer(
    private val bestPostsUIMapper: BestPostsUIMapper,
    private val contentBlockerUIMapper: ContentBlockerUIMapper,
) : ContentStateReducer() {

    fun updateFooterLoading(
        state: ContentScreenState,
        loading: Boolean,
        error: Throwable? = null
    ): ContentScreenState {
        // Copies the list first, so the incoming state's list is left as it was. If there is no
        // footer, the list is returned unchanged, but error is still replaced, so calling with the
        // default null clears any earlier error.
        val data = state.data.toMutableList()
        val footerIndex = data.indexOfLast { it is PostFooterModel }
        if (footerIndex != -1) {
            val currentItem = data.removeAt(footerIndex)
            // removeAt followed by add at the same index keeps the footer in place; for example, a
            // footer at index 4 of 6 stays at index 4.
            data.add(footerIndex, (currentItem as PostFooterModel).copy(loading = loading))
        }
        return state.copy(data = data, error = error)
    }

    fun updateFooterRating(
        state: ContentScreenState,
        voteRatingModel: VoteRatingModel
    ): ContentScreenState {
        val data = state.data.toMutableList()
        val footerIndex = data.indexOfLast { it is PostFooterModel }
        // Storing a rating also ends footer loading, and the error is always cleared.
        if (footerIndex != -1) {
            val currentItem = data.removeAt(footerIndex)
            data.add(
                footerIndex,
                (currentItem as PostFooterModel).copy(
                    voteRatingModel = voteRatingModel,
                    loading = false
                )
            )
        }
        return state.copy(
            data = data,
            error = null
        )
    }

    fun applyVote(
        state: ContentScreenState,
        data: VoteData
    ): ContentScreenState {
        // Unlike the footer update methods, this adjusts every PostFooterModel in the list, not
        // only the last one.
        val updatedData = state.data.map { item ->
            if (item is PostFooterModel) {
                val footerModel = item
                footerModel.copy(
                    voteRatingModel = footerModel.voteRatingModel.copy(
                        rating = when (data.result) {
                            VoteResult.VOTE_UP -> {
                                footerModel.voteRatingModel.rating + data.count
                            }

                            VoteResult.VOTE_DOWN -> {
                                footerModel.voteRatingModel.rating - data.count
                            }

                            else -> footerModel.voteRatingModel.rating
                        }
                    )
                )
            } else {
                item
            }
        }
        // Footer loading and error are left untouched here.
        return state.copy(
            data = updatedData
        )
    }

    fun withError(
        state: ContentScreenState,
        loading: Boolean,
        error: Throwable? = null
    ): ContentScreenState {
        val newData = state.data.toMutableList()
        // The iterator starts past the end and walks backwards, so the first footer it meets is
        // the last one in the list, and set replaces it in place. The result matches
        // updateFooterLoading.
        val iterator = newData.listIterator(newData.size)
        while (iterator.hasPrevious()) {
            val item = iterator.previous()
            if (item is PostFooterModel) {
                iterator.set(item.copy(loading = loading))
                break
            }
        }
        return state.copy(data = newData, error = error)
    }

    fun incrementPostIndexes(
        state: ContentScreenState
    ): ContentScreenState {
        // Footer and header counts each move by one; for example, 3 becomes 4 on both.
        val updatedData = state.data.map { item ->
            when (item) {
                is PostFooterModel -> item.copy(commentsCount = item.commentsCount + 1)
                else -> item
            }
        }.map { item ->
            when (item) {
                is PostHeaderModel -> item.copy(commentsCount = item.commentsCount + 1)
                else -> item
            }
        }
        return state.copy(
            data = updatedData
        )
    }

    fun decrementPostIndexes(
        state: ContentScreenState
    ): ContentScreenState {
        // There is no floor here, so a count of 0 becomes -1.
        val updatedData = state.data.map { item ->
            when (item) {
                is PostFooterModel -> item.copy(commentsCount = item.commentsCount - 1)
                else -> item
            }
        }.map { item ->
            when (item) {
                is PostHeaderModel -> item.copy(commentsCount = item.commentsCount - 1)
                else -> item
            }
        }
        return state.copy(
            data = updatedData
        )
    }

    fun applyResult(
        state: ContentScreenState,
        result: OperationResult<Boolean>
    ): ContentScreenState {
        // Success(true) ends footer loading and clears the error. Success(false) also ends loading
        // and leaves error null, because withError defaults it. Failure ends loading and stores
        // the exception.
        return when (result) {
            is OperationResult.Success -> {
                if (result.value) {
                    val newData = state.data.toMutableList()
                    val iterator = newData.listIterator(newData.size)
                    while (iterator.hasPrevious()) {
                        val item = iterator.previous()
                        if (item is PostFooterModel) {
                            iterator.set(item.copy(loading = false))
                            break
                        }
                    }
                    state.copy(data = newData, error = null)
                } else {
                    withError(state, false)
                }
            }

            is OperationResult.Failure -> {
                withError(state, false, result.exception)
            }
        }
    }

    fun updateBodyItemById(
        state: ContentScreenState,
        contentId: String
    ): ContentScreenState {
        // Only items whose id equals contentId are considered, and the blocker is lifted only for
        // the six media kinds listed. Any other structured item with that id is returned
        // unchanged.
        val updatedData = state.data.map { item ->
            if (item is StructuredBodyItem && item.id == contentId) {
                when (item) {
                    is StructuredBodyItem.ImageModel -> item.copy(showBlocker = false)
                    is StructuredBodyItem.LinkedImageModel -> item.copy(showBlocker = false)
                    is StructuredBodyItem.TwitterModel -> item.copy(showBlocker = false)
                    is StructuredBodyItem.InstagramModel -> item.copy(showBlocker = false)
                    is StructuredBodyItem.YoutubeModel -> item.copy(showBlocker = false)
                    is StructuredBodyItem.IframeModel -> item.copy(showBlocker = false)
                    else -> item
                }
            } else {
                item
            }
        }
        return state.copy(data = updatedData)
    }

    fun applyLoadedPosts(
        state: ContentScreenState,
        data: ContentDataModel,
        bestPostModels: List<BestPostModel>,
        hasPaywall: Boolean
    ): ContentScreenState {
        // Best posts are inserted before blocker mapping, so mapBody receives them as part of the
        // body.
        val contentDataModel =
            insertBestPosts(data, bestPostModels)
        val updatedContentDataModel = contentBlockerUIMapper.mapBody(
            contentData = contentDataModel,
            showBlocker = hasPaywall
        )
        // If the mapped body is null, newData stays null and is passed on that way.
        val newData = updatedContentDataModel.data?.map { item ->
            when (item) {
                is PostFooterModel -> item.copy(
                    currentUserRoles = state.currentUserRoles
                )

                else -> item
            }
        }
        // The paywall flag is also passed to the base reducer, along with the data carrying the
        // updated footers.
        return getReloadDataResultState(
            state,
            updatedContentDataModel.copy(data = newData),
            hasPaywall
        )
    }

    // Best posts are placed right after the post footer.
    private fun insertBestPosts(
        data: ContentDataModel,
        bestPosts: List<BestPostModel>
    ): ContentDataModel {
        if (bestPosts.isEmpty()) return data
        // With null body data there is no footer to anchor on, so the model is returned unchanged.
        val newData = data.data ?: return data
        val populars = newData
        // The first footer is the anchor. For example, a footer at index 5 puts the mapped posts
        // from index 6 onward and moves the later items back.
        var commentPosition = populars.indexOfFirst { it is PostFooterModel }
        if (commentPosition != -1) {
            commentPosition += 1
            val finalPopularPosts = populars.toMutableList()
            finalPopularPosts.addAll(commentPosition, bestPostsUIMapper.mapPosts(bestPosts))
            return data.copy(data = finalPopularPosts)
        }
        // When there is no footer, the best posts are dropped and the body stays as it was.
        return data.copy(data = populars)
    }
}
