/*
 * Unit tests of MainFeedInteractorImpl over a real MainFeedRepositoryImpl. The network source is
 * the paged stub PagedSource, and every other dependency is a proxy that throws AssertionError on
 * unexpected calls, so any extra dependency use fails the test. reloadData and loadMore return
 * flows read with toList().single(), which also requires exactly one emission.
 * HeaderBannerInjector is tested alone on a MainFeedState.
 */
package com.valvorix.feature_tags_main_feed

import com.valvorix.common.common_bl.resultHandler
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.TagHeaderItem
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_utils.coroutines.DefaultCoroutineDispatchers
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.feature_tags_main_feed.data.repository.MainFeedRepositoryImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.impl.MainFeedInteractorImpl
import com.valvorix.feature_tags_main_feed.presentation.state.HeaderBannerInjector
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the tag feed is built from the source's pages, and where the header banner goes. */
class TagMainFeedRulesTest {

    /**
     * A minimal news item in which only the id varies.
     */
    private fun news(id: String) = NewsFeedModel(
        id = id, title = "News $id", commentsCount = 0, time = 0, mainNews = false, mainSection = false,
        specialLabel = "", image = "", link = "",
    )

    /** Page n of the source holds the news given for it; requested pages are recorded. */
    private class PagedSource(private val pages: Map<Int, List<NewsFeedModel>>) : TagMainFeedNetworkSource {
        // Page numbers in call order, so a test can check which pages were fetched.
        val requested = mutableListOf<Int>()
        override suspend fun loadTagFeed(tagId: String, language: String, pageSize: Int, pageNumber: Int): FeedData {
            requested += pageNumber
            // A missing page gives an empty list, and hasMore is true only when the next page
            // exists. With pages 1 and 2, page 1 says true and page 2 says false.
            return FeedData(pages[pageNumber].orEmpty(), hasMore = pages.containsKey(pageNumber + 1))
        }
        // These throw, so the tag feed path must never call them.
        override suspend fun loadTournamentTopPlayersStats(id: String, theme: String, limit: Int): MatchStatistics =
            throw AssertionError("not asked")
        override suspend fun loadTeammates(playerId: String, teamId: String, seasonName: String) =
            throw AssertionError("not asked")
    }

    /**
     * Like a proxy per interface, except the answer also receives the call's arguments.
     */
    private inline fun <reified T : Any> proxy(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /** Ads are off: the items come back as they are. */
    private val noAds: AdsRepository = proxy { name, args ->
        if (name == "addNativeToContentItemsIfAdsEnabled") (args!![2] as List<*>) to null else throw AssertionError(name)
    }

    /**
     * The locale is "en"; any other settings call fails.
     */
    private val english: MainSettingsDataSource = proxy { name, _ ->
        if (name == "getLocaleCode") "en" else throw AssertionError(name)
    }

    /**
     * The repository's two other dependencies fail on any call, while its result handler is the
     * real one.
     */
    private fun interactor(source: PagedSource) = MainFeedInteractorImpl(
        MainFeedRepositoryImpl(source, english, proxy { n, _ -> throw AssertionError(n) }, proxy { n, _ -> throw AssertionError(n) }, resultHandler()),
        noAds,
        DefaultCoroutineDispatchers(),
    )

    @Test
    fun aTeamsFirstPageStartsWithTheTagAndTheFeedHeaderThenTheNextPageFollows() = runBlocking {
        // Page 1 holds n1 and n2, and page 2 holds n3.
        val source = PagedSource(mapOf(1 to listOf(news("n1"), news("n2")), 2 to listOf(news("n3"))))
        val feed = interactor(source)

        // The name, logo and id for a football team, used to build the tag row.
        val first = feed.reloadData("tag-1", TagCategory.FOOTBALL_TEAM, "Valmora CF", "logo.png", "t1").toList().single()

        // The first item is the tag row, named from the argument, followed by the feed header and
        // then the news.
        val tag = first.items[0] as TagLastResultsModel
        assertEquals("Valmora CF", tag.name)
        assertTrue(first.items[1] is TagHeaderItem)
        assertEquals(listOf("n1", "n2"), first.items.drop(2).map { (it as NewsFeedModel).id })
        assertTrue(first.hasMore)

        // The next page carries only its news, with no tag or header row.
        val second = feed.loadMore("tag-1").toList().single()

        assertEquals(listOf("n3"), second.items.map { (it as NewsFeedModel).id })
        // Pages 1 then 2, each fetched once.
        assertEquals(listOf(1, 2), source.requested)
    }

    @Test
    fun aTagWithoutNewsShowsTheEmptyRow() = runBlocking {
        // With no pages, the source returns an empty list and hasMore false.
        val first = interactor(PagedSource(emptyMap()))
            .reloadData("tag-2", TagCategory.CUSTOM, "Custom", "", "c1").toList().single()

        // The first page is then only an EmptyItem, with no tag or header row, for this CUSTOM
        // tag.
        assertTrue(first.items.single() is EmptyItem)
    }

    @Test
    fun theHeaderBannerGoesFirstOnlyWhenThereIsOne() {
        val items: List<BaseModel> = listOf(news("n1"))
        val state = MainFeedState(tagCategory = TagCategory.FOOTBALL_TEAM, items = items)

        // Without an adsHeader, the items come back equal to the input.
        assertEquals(items, HeaderBannerInjector().inject(state).items)

        // With a banner, it goes first and the list grows by one.
        val withBanner = HeaderBannerInjector().inject(state.copy(adsHeader = AdsHeader("unit-1")))
        assertEquals("unit-1", (withBanner.items.first() as AdsHeaderBannerUIModel).adUnitId)
        assertEquals(2, withBanner.items.size)
    }
}
