/*
 * Drives BlogInteractorImpl.loadPosts against a BlogRepository written here, which records each
 * offset it is asked for and fails while failNext is set. The interactor is a field, so its page
 * position carries over the load calls of one test, which must run in the order shown. Ads hand
 * the posts back untouched, and locale and user id are fixed.
 */
package com.valvorix.features.feature_blog.domain.interactor.blogs

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.pending
import com.valvorix.features.feature_blog.domain.repository.BlogRepository
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Blog paging: a reload asks for page 1 (and the blog's info when its name or founder is unknown),
 * each success moves to the next page, a failure asks for the same page again.
 */
class BlogInteractorImplTest {

    /**
     * Every offset passed to loadPosts, in call order, checked at the end.
     */
    private val pages = mutableListOf<Int>()
    /**
     * Set between calls so that the next loadPosts fails before any post is made.
     */
    private var failNext = false
    /**
     * Blog info with the name "Terrace Talk" and the founder "Nico".
     */
    private val info = BlogInfoModel("b1", "Terrace Talk", "", "", "Nico")

    private val interactor = BlogInteractorImpl(
        repository = object : BlogRepository {
            override suspend fun loadBlogInfo(blogId: String) = OperationResult.Success(info)
            // The offset counts pages here (1, 2, 3), not items, as the expected list shows.
            override suspend fun loadPosts(userId: String, blogId: String, offset: Int, limit: Int, sortOrder: String): OperationResult<FeedData> {
                pages += offset
                if (failNext) return OperationResult.Failure(IllegalStateException("offline"))
                // The post id carries the page, so "p2" shows that page 2 was loaded.
                val post = PostFeedModel(
                    id = "p$offset", title = "Post", publicationTime = 0L, modifiedTime = 0L, image = "", author = null,
                    commentsCount = 0, voteRatingModel = VoteRatingModel.empty(), specialLabel = "", blogInfo = null,
                )
                return OperationResult.Success(FeedData(feedItems = listOf(post), hasMore = true))
            }
        },
        settingsLocalSource = pending(MainSettingsDataSource::class.java, mapOf("getLocaleCode" to { _ -> "en" })),
        userDataLocalSource = pending(UserSettingsDataSource::class.java, mapOf("getUserId" to { _ -> "u1" })),
        adsManager = pending(AdsRepository::class.java, mapOf("addNativeToPostsIfAdsEnabled" to { args -> args[1] to null })),
    )

    /**
     * The name is unknown unless given; the founder is always "Nico".
     */
    private fun load(reload: Boolean, name: String? = null) =
        runBlocking { interactor.loadPosts(blogId = "b1", blogName = name, blogFounderName = "Nico", reload = reload).single() }

    @Test
    fun pagesAdvanceOnSuccessAndAReloadStartsOver() {
        // First reload: the name is unknown, so the blog info is fetched along with page 1.
        assertEquals(info, load(reload = true).blogInfoModel)
        assertEquals(listOf("p2"), load(reload = false).data.map { (it as PostFeedModel).id })
        failNext = true
        // Page 3 fails; the next call asks for page 3 again.
        load(reload = false)
        failNext = false
        load(reload = false)
        // With name and founder both known, a reload fetches no blog info and starts again at page
        // 1.
        assertNull(load(reload = true, name = "Terrace Talk").blogInfoModel)

        // Traced: reload 1, success 2, failure 3, retry 3, reload 1.
        assertEquals(listOf(1, 2, 3, 3, 1), pages)
    }
}
