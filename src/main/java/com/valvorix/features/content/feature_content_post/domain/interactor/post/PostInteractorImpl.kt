/*
 * Builds the screen content for one post as a Flow: it loads the post with its comments from the
 * repository, turns it into an ordered list of display models and emits one ContentDataModel on
 * the IO dispatcher. When the load fails it emits the exception with a single ErrorItem and stops.
 * When it succeeds it resolves embeds in the list and adds the post id, the current user's id and
 * avatar, the sport id, the link, the first author's id and the comment responses pagination map.
 * The list runs title, header, description, main image, body, match widgets, blog authors, tags,
 * footer and then comments, with ad placeholders swapped for ads loaded from AdsRepository.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.post

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.CommentsFooterItem
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsHeaderItem
import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.MatchDetails
import com.valvorix.core.core_network.models.PostsWithComments
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.domain.model.TagsModel
import com.valvorix.features.content.feature_content_post.domain.models.BlogAuthorsModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostHeaderModel
import com.valvorix.features.content.feature_content_post.domain.models.PostTitleModel
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class PostInteractorImpl(
    private val embedInteractor: EmbedInteractor,
    private val postRepository: PostRepository,
    private val userDataLocalSource: UserSettingsDataSource,
    private val adsManager: AdsRepository,
    private val matchWidgetCreator: MatchWidgetCreator,
    private val dispatcherProvider: CoroutineDispatchers,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
) : PostInteractor {

    /**
     * Created once per instance, so every list this instance builds gives its TagsModel the same
     * id across reloads.
     */
    private val tagsModelId by lazy {
        UUID.randomUUID().toString()
    }

    /**
     * Each collection of the returned flow repeats the whole load and emits exactly one value,
     * either the error result or the full content.
     */
    override fun reloadData(postId: String, langCode: String?): Flow<ContentDataModel> {
        return flow {
            val postResult = postRepository.loadPost(id = postId, langCode = langCode)
            // Failure pairs the exception with a one-item ErrorItem list; Success pairs a null
            // error with the built list, which is itself null when the response carries no post.
            val (error, postData) = when (postResult) {
                is OperationResult.Success -> null to createReloadData(postsWithComments = postResult.value)
                is OperationResult.Failure -> postResult.exception to listOf(ErrorItem())
            }
            if (error != null) {
                emit(
                    value = ContentDataModel(
                        error = error,
                        data = postData,
                        commentsResponsesPaginationMap = emptyMap(),
                    ),
                )
                return@flow
            }
            // Execution reaches this point only after a Success, because the Failure branch
            // returned above.
            val postsWithComments = postResult.getOrThrow()
            val id = postsWithComments.posts?.id.orEmpty()
            val authUserId = getUserId()
            val userAvatar = getUserAvatar()
            // Runs only on the success path; postData can still be null here when the response had
            // no post object.
            val data = embedInteractor.resolveEmbeds(postData)
            val sportId = postsWithComments.posts?.mainSportId.orEmpty()
            val contentLink = postsWithComments.posts?.link.orEmpty()
            val commentsResponsesPaginationMap = postsWithComments.comments?.commentsResponsesPaginationMap.orEmpty()
            // Only the first author's id is used, and it is empty when there are no authors.
            val authorId = postsWithComments.posts?.authors?.firstOrNull()?.id.orEmpty()
            emit(
                value = ContentDataModel(
                    error = null,
                    id = id,
                    authUserId = authUserId,
                    userAvatar = userAvatar,
                    sportId = sportId,
                    data = data,
                    commentsResponsesPaginationMap = commentsResponsesPaginationMap,
                    contentLink = contentLink,
                    authorId = authorId,
                ),
            )
        }.flowOn(
            context = dispatcherProvider.ioDispatcher,
        )
    }

    /**
     * One exact placeholder name is served by getAdsType, and every other name triggers updateAd
     * for the POST page type; a null result makes the mapNotNull callers drop that placeholder.
     */
    private suspend fun loadAdModel(adName: String): BaseModel? {
        return if (adName == "0_UA_Postscript_News") {
            adsManager.getAdsType()
        } else {
            adsManager.updateAd(
                request = AdRequest(
                    pageType = AdPageType.POST,
                ),
            )
        }
    }

    /**
     * Returns null when there is no post object, a list holding only an EmptyItem when
     * post.isEmpty() is true, and otherwise the full ordered list.
     */
    private suspend fun createReloadData(postsWithComments: PostsWithComments): List<BaseModel>? {
        val post = postsWithComments.posts ?: return null
        val result = mutableListOf<BaseModel>()
        if (post.isEmpty()) {
            result += EmptyItem()
            return result
        }

        result += PostTitleModel(
            title = post.title,
            specialLabel = post.specialLabel,
        )
        result += PostHeaderModel(
            postId = post.id,
            commentsCount = post.commentsCount,
            url = post.postUrl,
        )

        // Ad placeholders inside the body are replaced by loaded ads; ads that fail to load are skipped
        result += post.structuredDescription.mapNotNull { item ->
            when (item) {
                is StructuredBodyItem.AdModel -> {
                    loadAdModel(adName = item.name)
                }

                else -> {
                    item
                }
            }
        }
        // The main image is added only when its URL is non-empty, with the photo's width-to-height
        // ratio (rating) as its aspect ratio.
        if (post.image.isNotEmpty()) {
            result += StructuredBodyItem.ImageModel(
                url = post.image,
                aspectRatio = post.rating,
            )
        }
        // Ad placeholders in the body are handled the same way as in the description, but they
        // come after the main image.
        result += post.structuredBody.mapNotNull { item ->
            when (item) {
                is StructuredBodyItem.AdModel -> {
                    loadAdModel(adName = item.name)
                }

                else -> {
                    item
                }
            }
        }

        // Only MatchDetails entries reach the widget creator, and entries of any other type in
        // matches are filtered out.
        val matchWidgets = matchWidgetCreator.mapMatches(
            matches = postsWithComments.matches.filterIsInstance<MatchDetails>(),
        )
        if (matchWidgets.isNotEmpty()) {
            result += matchWidgets
        }

        result += BlogAuthorsModel(
            authors = post.authors,
            blogId = post.blogId,
            blogName = post.blogName,
            followers = post.publicationTime,
            blogImage = post.blogImage,
        )

        if (post.tags.isNotEmpty()) {
            result += TagsModel(
                id = tagsModelId,
                tags = post.tags,
            )
        }
        // selfPost is true when the current user's id matches the id of any of the post's authors;
        // the id is read again here because nothing passes it in from reloadData.
        result += PostFooterModel(
            postId = post.id,
            selfPost = getUserId().let { userId -> post.authors.any { it.id == userId } },
            commentsCount = post.commentsCount,
            voteRatingModel = post.voteRatingModel,
            loading = false,
            url = post.postUrl,
        )

        // The header and comment rows appear only when there are parent comments, while the footer
        // depends on hasMore alone, so a footer can appear without a header.
        postsWithComments.comments?.let { comments ->
            if (comments.parentComments.isNotEmpty()) {
                result += CommentsHeaderItem()
                result += createCommentItems(commentsPage = comments)
            }
            if (comments.hasMore) {
                result += CommentsFooterItem()
            }
        }
        return result
    }

    private fun createResponsesPagination(
        parentId: String,
        pagination: CommentsPaginationModel?,
    ): CommentResponsesPaginationModel? {
        // For example, hasMore true with remainingCount 7 gives a model for parentId with
        // countForShowInLoadMore 7, while hasMore false or a null pagination gives null and no
        // load-more row.
        return if (pagination != null && pagination.hasMore) {
            CommentResponsesPaginationModel(
                parentId = parentId,
                countForShowInLoadMore = pagination.remainingCount,
            )
        } else {
            null
        }
    }

    /**
     * Flattens the page so that each parent is followed by its responses and then, when more
     * remain, a load-more row. For example, parent A with two responses and pagination
     * remainingCount 3 yields A, r1, r2 and a pagination model for A with 3.
     */
    private fun createCommentItems(commentsPage: CommentsPage): MutableList<BaseModel> {
        val result = mutableListOf<BaseModel>()
        commentsPage.parentComments.forEach { parentComment ->
            result += parentComment
            // Only parents with an entry in commentResponses get response rows and a pagination
            // check, so a parent without one is added alone.
            if (commentsPage.commentResponses.containsKey(parentComment.id)) {
                val responses = commentsPage.commentResponses[parentComment.id]!!
                result.addAll(responses)
                val pagination = commentsPage.commentsResponsesPaginationMap[parentComment.id]
                if (pagination != null) {
                    val paginationModel = createResponsesPagination(
                        parentId = parentComment.id,
                        pagination = pagination,
                    )
                    if (paginationModel != null) {
                        result += paginationModel
                    }
                }
            }
        }
        return result
    }

    private suspend fun getUserAvatar(): String {
        // When loading the user info fails, the result is an empty avatar string rather than an
        // error.
        return getCurrentUserInfoInteractor.getUserInfo().getOrNull()?.avatar.orEmpty()
    }

    private suspend fun getUserId(): String {
        // Read from the local user settings source, and used both for authUserId and for the
        // selfPost check in the footer.
        return userDataLocalSource.getUserId()
    }
}
