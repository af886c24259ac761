/*
 * Runs NewsInteractorImpl.reloadData against a news repository that returns a fixed
 * OperationResult, and checks the type and order of the items on the page it emits. Embeds pass
 * data through as they are; the user, ads, match widget and current-user dependencies are pending
 * proxies that answer only the calls named in their maps. load takes the one emission of the
 * reload and returns its data, or an empty list when the data is null, so both tests compare plain
 * lists of item classes.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.news

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.CommentsFooterItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsHeaderItem
import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.news.NewsArticleModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.structured_body.TextElement
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_utils.coroutines.DefaultCoroutineDispatchers
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.NewsWithComments
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository
import com.valvorix.features.content.pending
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The news page: title, header, body, footer, then the comment thread; a failed load is one error item. */
class NewsInteractorImplTest {

    /**
     * A single paragraph, so exactly one body item is expected between the header and the footer.
     */
    private val paragraph = StructuredBodyItem.ParagraphModel(listOf(TextElement.TextModel("Kick-off at eight.")))
    /**
     * The title "Derby tonight" is read back from the first page item.
     */
    private val news = NewsArticleModel(
        id = "n1", title = "Derby tonight", author = null, source = null, commentsCount = 3, time = 0L,
        structuredDescription = emptyList(), structuredBody = listOf(paragraph), tags = emptyList(),
        specialLabel = "", url = "", image = "", score = 0f, link = "",
    )

    /**
     * Only the id varies, so c1 and c2 tell the order of the thread's top-level items.
     */
    private fun parent(id: String) = ParentCommentModel(
        id = id, userName = "Ann", userId = "a1", avatar = "", comment = "First!", dateTime = 0L,
        isSelfComment = false, voteRatingModel = VoteRatingModel.empty(), isDeleted = false, isHidden = false,
        authorHasActivePremium = null,
    )

    /**
     * A new interactor is built on each call, so the two loads in the second test share no state.
     */
    private fun load(result: OperationResult<NewsWithComments>): List<Any?> {
        val interactor = NewsInteractorImpl(
            embedInteractor = object : EmbedInteractor {
                // Returns data unchanged, so the body items reach the page as given.
                override suspend fun resolveEmbeds(data: List<com.valvorix.common.common_models.domain.BaseModel>?) = data
            },
            newsRepository = object : NewsRepository {
                override suspend fun loadNews(newsId: String, userId: String, langCode: String?) = result
            },
            userDataLocalSource = pending(UserSettingsDataSource::class.java, mapOf("getUserId" to { _ -> "u1" })),
            adsManager = pending(AdsRepository::class.java),
            matchWidgetCreator = pending(MatchWidgetCreator::class.java, mapOf("mapMatches" to { _ -> emptyList<Any>() })),
            dispatcherProvider = DefaultCoroutineDispatchers(),
            getCurrentUserInfoInteractor = pending(GetCurrentUserInfoInteractor::class.java, mapOf(
                "getUserInfo" to { _ -> OperationResult.Failure(NotAuthException()) },
            )),
        )
        // single() throws when reloadData emits no value or more than one, so each load also
        // checks that a reload emits once.
        return runBlocking { interactor.reloadData("n1", null).single().data.orEmpty() }
    }

    @Test
    fun thePageIsTheArticleThenTheCommentThread() {
        // c1 has one loaded reply, r1, out of four with more to fetch; c2 has none; hasMore says
        // more top-level comments follow.
        val c1 = parent("c1")
        val c2 = parent("c2")
        val r1 = CommentResponseModel(
            id = "r1", userName = "Bob", userId = "b1", avatar = "", comment = "Agreed", dateTime = 0L,
            selfComment = false, voteRatingModel = VoteRatingModel.empty(), deleted = false, hidden = false,
            authorHasActivePremium = null, parentCommentModel = c1,
        )
        val comments = CommentsPage(
            parentComments = listOf(c1, c2),
            commentResponses = mapOf("c1" to listOf(r1)),
            commentsResponsesPaginationMap = mapOf("c1" to CommentsPaginationModel("r1", totalCount = 4, loadedCount = 1, hasMore = true)),
            hasMore = true,
            commentsCursor = "",
        )

        val page = load(OperationResult.Success(NewsWithComments(news = news, comments = comments, matches = emptyList())))

        // Expected: the article as title, header, one paragraph and footer, then the comments
        // header, c1, its reply r1, a row to load c1's other replies, c2, and a comments footer
        // for the top-level hasMore.
        assertEquals(
            listOf(
                NewsTitleModel::class, NewsHeaderModel::class, StructuredBodyItem.ParagraphModel::class,
                NewsFooterModel::class, CommentsHeaderItem::class, ParentCommentModel::class,
                CommentResponseModel::class, CommentResponsesPaginationModel::class, ParentCommentModel::class,
                CommentsFooterItem::class,
            ),
            page.map { it!!::class },
        )
        assertEquals("Derby tonight", (page[0] as NewsTitleModel).title)
        // Three replies are left to show: totalCount 4 less the 1 loaded.
        assertEquals(3, (page[7] as CommentResponsesPaginationModel).countForShowInLoadMore)
    }

    @Test
    fun noCommentsGiveNoThreadAndAFailedLoadGivesTheErrorItem() {
        // No comments and no more to load: the page must end at the article's footer, with no
        // comments header or footer.
        val empty = CommentsPage(emptyList(), emptyMap(), emptyMap(), hasMore = false, commentsCursor = "")
        val page = load(OperationResult.Success(NewsWithComments(news = news, comments = empty, matches = emptyList())))
        assertEquals(NewsFooterModel::class, page.last()!!::class)

        // A failed load replaces the whole page with one ErrorItem.
        assertEquals(listOf(ErrorItem::class), load(OperationResult.Failure(IllegalStateException("offline"))).map { it!!::class })
    }
}
