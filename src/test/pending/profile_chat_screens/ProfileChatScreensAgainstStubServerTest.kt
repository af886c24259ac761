package com.valvorix

import com.example.feature_complaints_core.data.repository.ComplaintsRepositoryImpl
import com.valvorix.common.common_bl.chats.data.ChatsRepositoryImpl
import com.valvorix.common.common_bl.resultHandler
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.MultipartUtility
import com.valvorix.common.common_utils.coroutines.DefaultCoroutineDispatchers
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.TestSharedDependencies
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import com.valvorix.core.core_network.sourceComponent
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.data.repository.DiscussionsRepositoryImpl
import com.valvorix.feature.feature_profile.data.repository.ProfileRepositoryImpl
import com.valvorix.feature_tags_main_feed.data.repository.MainFeedRepositoryImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.impl.MainFeedInteractorImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Each screen's data (profile, threads, tag feed, chat, chat feed, complaint) from the seeded store, signed in as u1. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProfileChatScreensAgainstStubServerTest {

    private val sources: SourceComponent = sourceComponent(TestSharedDependencies(server.url()))

    private inline fun <reified T : Any> answering(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /** The signed-in user u1. */
    private val userU1: UserSettingsDataSource = answering { name, _ ->
        if (name == "getUserId") "u1" else throw AssertionError(name)
    }

    private val english: MainSettingsDataSource = answering { name, _ ->
        if (name == "getLocaleCode") "en" else throw AssertionError(name)
    }

    @Test
    fun profileShowsTheSignedInUser() = runBlocking {
        val profile = ProfileRepositoryImpl(sources.profileNetworkSource, userU1, english, MultipartUtility(), resultHandler())

        val user = (profile.loadUserInfo("") as OperationResult.Success).value

        assertEquals("u1", user.id)
        assertEquals("Nico Herrera", user.name)
    }

    @Test
    fun notificationsListTheUsersThreads() = runBlocking {
        val discussions = DiscussionsRepositoryImpl(sources.discussionsNetworkSource, english, resultHandler(), userU1)

        val page = (discussions.loadUserDiscussions("") as OperationResult.Success).value

        assertTrue(page.userDiscussions.isNotEmpty())
    }

    @Test
    fun tagMainFeedShowsTheTagsNews() = runBlocking {
        val noAds: AdsRepository = answering { name, args ->
            if (name == "addNativeToContentItemsIfAdsEnabled") (args!![2] as List<*>) to null else throw AssertionError(name)
        }
        val feed = MainFeedInteractorImpl(
            MainFeedRepositoryImpl(sources.tagMainFeedNetworkSource, english, userU1, answering { n, _ -> throw AssertionError(n) }, resultHandler()),
            noAds,
            DefaultCoroutineDispatchers(),
        )

        val first = feed.reloadData("tag-t1", TagCategory.FOOTBALL_TEAM, "Valmora CF", "", "t1").toList().single()

        assertEquals(null, first.error)
        assertTrue(first.items.any { it is NewsFeedModel })
    }

    @Test
    fun chatSendsAMessageAndTheSubscriptionReceivesIt() = runBlocking {
        val chats = ChatsRepositoryImpl(sources.chatsNetworkSource, resultHandler())
        val received = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(10_000) { sources.chatsNetworkSource.getLastChatMessageFlow("ch1").first() }
        }

        val sent = (chats.sendChatMessage(SendChatMessageIntent(chatId = "ch1", text = "See you there")) as OperationResult.Success).value

        assertEquals("See you there", received.await().text)
        assertEquals(sent.id, received.await().id)
    }

    @Test
    fun chatFeedListsTheChats() = runBlocking {
        val chats = ChatsRepositoryImpl(sources.chatsNetworkSource, resultHandler())

        val list = (chats.getChats("test.app") as OperationResult.Success).value

        assertTrue(list.any { it.id == "ch1" })
    }

    @Test
    fun aComplaintOnACommentIsOpen() = runBlocking {
        val complaints = ComplaintsRepositoryImpl(sources.complaintsNetworkSource)

        val status = complaints.makeComplaint("c2", ContentType.COMMENT, "n1", ContentType.NEWS, "spam")

        assertEquals(OperationResult.Success(ComplaintStatus.OPEN), status)
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
