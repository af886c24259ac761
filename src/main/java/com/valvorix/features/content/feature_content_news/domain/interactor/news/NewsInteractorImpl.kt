/*
 * Builds the content of a news screen. reloadData loads a news item with its comments from the
 * repository on the IO dispatcher and hands the result to createReloadData. createReloadData turns
 * it into one ordered list of display items, with ad slots replaced through getAdItem and comments
 * flattened by createCommentsItems and createResponsesPagination. The list then goes through embed
 * resolution and is emitted as a single ContentDataModel, while a failed load emits a model that
 * holds only an ErrorItem.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.news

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
import com.valvorix.core.core_network.models.NewsWithComments
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.domain.model.TagsModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class NewsInteractorImpl(
    private val embedInteractor: EmbedInteractor,
    private val newsRepository: NewsRepository,
    private val userDataLocalSource: UserSettingsDataSource,
    private val adsManager: AdsRepository,
    private val matchWidgetCreator: MatchWidgetCreator,
    private val dispatcherProvider: CoroutineDispatchers,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
) : NewsInteractor {

    /**
     * Overwritten with the requested id each time a reloadData flow is collected, before the
     * repository call.
     */
    private var newsId: String? = null

    /**
     * Created once per interactor instance, so the TagsModel built on every reload keeps the same
     * id.
     */
    private val tagsModelId by lazy { UUID.randomUUID().toString() }

    /**
     * A null key or any key other than the postscript one triggers a fresh NEWS page ad request; a
     * null result makes the caller's mapNotNull drop the slot.
     */
    private suspend fun getAdItem(key: String?): BaseModel? {
        // The postscript slot is served without a new ad request
        return if (key == "0_UA_Postscript_News") {
            adsManager.getAdsType()
        } else {
            adsManager.updateAd(
                request = AdRequest(
                    pageType = AdPageType.NEWS,
                ),
            )
        }
    }

    /**
     * Returns null when the response has no news, a single EmptyItem when the news reports empty,
     * and otherwise items in this order: title, header, description, image, body, match widgets,
     * source, tags, footer, then comments.
     */
    private suspend fun createReloadData(model: NewsWithComments): List<BaseModel>? {
        val news = model.news ?: return null
        val data = mutableListOf<BaseModel>()
        if (model.news.isEmpty()) {
            data += EmptyItem()
        } else {
            data +=
                NewsTitleModel(
                    title = news.title,
                    authors = listOfNotNull(news.author),
                    specialLabel = news.specialLabel,
                    dateTime = news.time,
                )
            data +=
                NewsHeaderModel(
                    id = news.id,
                    url = news.url,
                    commentsCount = news.commentsCount,
                )
            // Description blocks come before the lead image; each AdModel is swapped for the ad
            // item its name selects, and every other block is passed through unchanged.
            data +=
                news.structuredDescription
                    .mapNotNull { structuredBodyItem ->
                        if (structuredBodyItem is StructuredBodyItem.AdModel) {
                            getAdItem(structuredBodyItem.name)
                        } else {
                            structuredBodyItem
                        }
                    }
            // The image is skipped when its URL is empty; news.score is passed through as the
            // image aspect ratio.
            if (news.image.isNotEmpty()) {
                data +=
                    StructuredBodyItem.ImageModel(
                        url = news.image,
                        aspectRatio = news.score,
                    )
            }
            data +=
                news.structuredBody
                    .mapNotNull { structuredBodyItem ->
                        if (structuredBodyItem is StructuredBodyItem.AdModel) {
                            getAdItem(structuredBodyItem.name)
                        } else {
                            structuredBodyItem
                        }
                    }
            // Only MatchDetails entries of model.matches are handed to the widget creator; entries
            // of any other type are dropped.
            data += matchWidgetCreator.mapMatches(model.matches.filterIsInstance<MatchDetails>())
            news.source?.let { data += it }
            if (news.tags.isNotEmpty()) {
                data += TagsModel(id = tagsModelId, tags = news.tags)
            }
            data +=
                NewsFooterModel(
                    newsId = news.id,
                    newsUrl = news.url,
                    commentsCount = news.commentsCount,
                )
            // The comments block appears only when there is at least one parent comment, and the
            // footer row only when the page reports more comments.
            model.comments?.let { comments ->
                if (comments.parentComments.isNotEmpty()) {
                    data += CommentsHeaderItem()
                    data += createCommentsItems(comments)
                    if (comments.hasMore) data += CommentsFooterItem()
                }
            }
        }
        return data
    }

    /**
     * Yields a load-more row only when pagination data exists and hasMore is true; for example,
     * hasMore = true with remainingCount = 5 gives a row for parentId showing 5, while a null
     * model or hasMore = false gives null.
     */
    private fun createResponsesPagination(
        parentId: String,
        model: CommentsPaginationModel?,
    ): CommentResponsesPaginationModel? {
        return model?.let {
            if (model.hasMore) {
                CommentResponsesPaginationModel(
                    parentId = parentId,
                    countForShowInLoadMore = model.remainingCount,
                )
            } else {
                null
            }
        }
    }

    /**
     * Flattens the page so that each parent comment is followed by its responses and then by an
     * optional load-more row; a parent with no entry in commentResponses gets neither, even when
     * the pagination map has an entry for it.
     */
    private fun createCommentsItems(model: CommentsPage): List<BaseModel> {
        val list = mutableListOf<BaseModel>()
        model.parentComments.forEach { parent ->
            list += parent
            if (model.commentResponses.containsKey(parent.id)) {
                list += model.commentResponses[parent.id]!!
                createResponsesPagination(
                    parentId = parent.id,
                    model = model.commentsResponsesPaginationMap[parent.id],
                )?.let { list += it }
            }
        }
        return list
    }

    /**
     * Falls back to an empty string when user info is unavailable or has no avatar.
     */
    private suspend fun getUserAvatar(): String {
        return getCurrentUserInfoInteractor.getUserInfo().getOrNull()?.avatar.orEmpty()
    }

    /**
     * Cold flow: nothing loads until it is collected, and each collection emits exactly one
     * ContentDataModel, with the repository and helper calls running on the IO dispatcher because
     * of flowOn.
     */
    override fun reloadData(
        newsId: String,
        langCode: String?,
    ): Flow<ContentDataModel> =
        flow {
            this@NewsInteractorImpl.newsId = newsId
            // The user id is read here for the request and read again when the result is emitted.
            val userId = userDataLocalSource.getUserId()
            when (
                val result =
                    newsRepository
                        .loadNews(
                            newsId = newsId,
                            userId = userId,
                            langCode = langCode,
                        )
            ) {
                is OperationResult.Failure ->
                    emit(
                        ContentDataModel(
                            error = result.exception,
                            data = listOf(ErrorItem()),
                            commentsResponsesPaginationMap = emptyMap(),
                        ),
                    )

                is OperationResult.Success -> {
                    // The id, link and pagination map fall back to empty values when the response
                    // carries no news or comments.
                    val resultData = result.getOrThrow()
                    val data = createReloadData(resultData)
                    emit(
                        ContentDataModel(
                            id = resultData.news?.id.orEmpty(),
                            authUserId = userDataLocalSource.getUserId(),
                            userAvatar = getUserAvatar(),
                            error = null,
                            data = embedInteractor.resolveEmbeds(data),
                            commentsResponsesPaginationMap = resultData.comments?.commentsResponsesPaginationMap.orEmpty(),
                            contentLink = resultData.news?.link.orEmpty(),
                        ),
                    )
                }
            }
        }.flowOn(dispatcherProvider.ioDispatcher)
}
