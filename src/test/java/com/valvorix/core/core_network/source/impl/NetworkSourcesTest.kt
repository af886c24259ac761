/*
 * Makes one real call per data-source domain through the SourceComponent that sourceComponent
 * builds, pointed by TestSharedDependencies at a StubServer. Each test takes one source from the
 * component and calls it with ids the server knows (u1, ch1, n1, tag-t1, l1, t1). It then asserts
 * on the mapped domain result. The server is started once in @BeforeClass and closed in
 * @AfterClass, so every test shares it and its stored data, which the comment test relies on when
 * it writes and then reads back.
 */
package com.valvorix.core.core_network.source.impl

import android.app.Application
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.TestSharedDependencies
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.models.TeamMatchesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import com.valvorix.core.core_network.sourceComponent
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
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

/**
 * One call a data-source domain, through the component the app builds, against stubs/server
 * signed in as u1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkSourcesTest {

    private val sources: SourceComponent = sourceComponent(TestSharedDependencies(server.url()))

    @Test
    fun googleSignInAnswersASession() = runBlocking {
        val result = sources.authNetworkSource.googleAuth("google-id-token")
        assertTrue(result is OperationResult.Success && result.value.token.isNotEmpty())
    }

    @Test
    fun emailPasswordSignInAnswersASessionOnlyForAKnownAccountWithItsPassword() = runBlocking {
        val auth = sources.authNetworkSource
        // Only the known address with its own password gets a session for u1. The next two lines
        // check that a wrong password and an unknown address both end in Failure.
        val result = auth.signInWhenFirebaseFailed("nico@stub.example", "terrace-2009")
        assertTrue(result is OperationResult.Success && result.value.id == "u1" && result.value.token.isNotEmpty())
        assertTrue(auth.signInWhenFirebaseFailed("nico@stub.example", "secret") is OperationResult.Failure)
        assertTrue(auth.signInWhenFirebaseFailed("fan@stub.example", "secret") is OperationResult.Failure)
    }

    @Test
    fun footballNewsFeedHasNews() = runBlocking {
        assertTrue(sources.newsFeedNetworkSource.getFootballNews("en", 10, 1).news.isNotEmpty())
    }

    @Test
    fun tagPostsFeedHasPosts() = runBlocking {
        assertTrue(sources.postsFeedNetworkSource.getTagPosts("tag-t1", "en", 10, 1, "u1").feedItems.isNotEmpty())
    }

    @Test
    fun addedCommentIsLoadedBack() = runBlocking {
        // The call that carries the comment text is what adds the comment on the server. The load
        // right after, sorted by SortType.NEW, must find it among the parent comments.
        sources.commentNetworkSource.fetchCommentById("n1", ContentType.NEWS, "Added by the test")
        val page = sources.commentsRemoteSource.loadComments("n1", ContentType.NEWS, SortType.NEW, "", 20, 3, "")
        assertTrue(page is OperationResult.Success && page.value.parentComments.any { it.comment == "Added by the test" })
    }

    @Test
    fun chatListAndLastMessageSubscription() = runBlocking {
        val chats = sources.chatsNetworkSource
        assertTrue(chats.getChats("test").any { it.id == "ch1" })
        // runBlocking has a single thread, so this collector only starts once the loop below first
        // suspends in delay. If withTimeout fires after 10 s, the Deferred completes, the loop
        // ends and await throws.
        val received = async { withTimeout(10_000) { chats.getLastChatMessageFlow("ch1").first() } }
        // The server answers nothing when the subscription starts: send until it has started and the message arrives.
        while (!received.isCompleted) {
            // Sending on every pass makes sure that at least one send falls after the subscription
            // has started. With a single send, the collector could wait until the timeout.
            chats.sendChatMessage(SendChatMessageIntent(chatId = "ch1", text = "Hello from the test"))
            delay(200)
        }
        assertEquals("Hello from the test", received.await().text)
    }

    @Test
    fun profileOfTheSignedInUser() = runBlocking {
        assertEquals("Nico Herrera", sources.profileNetworkSource.loadUserInfo("u1", "u1").name)
    }

    @Test
    fun tournamentTeaserMatches() = runBlocking {
        assertTrue(sources.matchesNetworkSource.getTournamentTeaserMatches("l1", "en").isNotEmpty())
    }

    @Test
    fun tagInformationByTagId() = runBlocking {
        assertEquals("Valmora CF", sources.tagInformationNetworkSource.getTagInformation("tag-t1", "en").name)
    }

    @Test
    fun teamHeaderWithItsCountries() = runBlocking {
        assertEquals("Valmora CF", sources.tagHeaderNetworkSource.loadTeamHeader("tag-t1", "en").name)
    }

    @Test
    fun teamMatchesOfSeasonsFilteredByResult() = runBlocking {
        // Season s-l1-26 of team t1, filtered to WIN, gives one season holding m1 and m4.
        // Comparing the lists also checks their order.
        val data = sources.tagTabMatchesNetworkSource.getFilteredTeamMatches(TeamMatchesIntent(listOf("s-l1-26"), "t1", MatchResultState.WIN))
        assertEquals(listOf("m1", "m4"), data.seasons.single().matches.map { it.id })
    }

    @Test
    fun searchFindsTheClub() = runBlocking {
        val result = sources.searchNetworkSource.search("Valmora", "light")
        assertTrue(result is OperationResult.Success && result.value.searchResult.isNotEmpty())
    }

    companion object {
        /**
         * The server is lateinit in the companion, so one server serves every test of the class.
         * Reading it before startServer throws UninitializedPropertyAccessException.
         */
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Closes the shared server once, after the last test of the class.
            server.close()
        }
    }
}
