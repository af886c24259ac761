/*
 * Builds the VoteInteractor from the vote component as the app does, with three test inputs. A
 * recording network source logs each call, a proxy user setting answers only the user id, and
 * every dispatcher is Unconfined. Three cases are checked. A new vote is added and its event
 * reaches only subscribers of that content. Repeating the current vote removes it. An empty user
 * id fails with NotAuthException before any network call. This test runs on plain JUnit, with no
 * Android runtime.
 */
package com.valvorix.features.feature_vote_core

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.core.core_network.source.VoteRemoteSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_vote_core.di.VoteComponentBuilder
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies
import com.valvorix.features.feature_vote_core.domain.VoteEvent
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Votes go through the vote component as the app builds it; the network source records calls. */
class VoteRulesTest {

    /**
     * The fixed counts differ per call, 11 for add and 9 for remove, so each result shows which
     * call was made.
     */
    private class RecordingSource : VoteRemoteSource {
        val calls = mutableListOf<String>()
        override suspend fun addVote(contentId: String, contentType: ContentType, voteResult: VoteResult): OperationResult<Int> {
            calls += "add $contentId $voteResult"
            return OperationResult.Success(11)
        }
        override suspend fun removeVote(contentId: String, contentType: ContentType, voteResult: VoteResult): OperationResult<Int> {
            calls += "remove $contentId $voteResult"
            return OperationResult.Success(9)
        }
    }

    /**
     * The dynamic proxy answers getUserId and throws AssertionError for any other method,
     * including toString or equals. A test fails if the interactor reads more of the settings.
     */
    private fun userSettings(userId: String): UserSettingsDataSource =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSettingsDataSource::class.java)) { _, method, _ ->
            if (method.name == "getUserId") userId else throw AssertionError("unexpected call: ${method.name}")
        } as UserSettingsDataSource

    private fun interactor(source: VoteRemoteSource, userId: String = "u1"): VoteInteractor =
        VoteComponentBuilder.builder().dependencies(object : VoteCoreDependencies {
            override fun voteRemoteSource(): VoteRemoteSource = source
            override fun userSettings(): UserSettingsDataSource = userSettings(userId)
            // Unconfined: a subscriber's flowOn reaches the shared flow before the vote is emitted.
            override fun coroutineDispatchers(): CoroutineDispatchers = object : CoroutineDispatchers {
                override fun mainDispatcher() = Dispatchers.Unconfined
                override fun ioDispatcher() = Dispatchers.Unconfined
                override fun singleThreadDispatcher() = Dispatchers.Unconfined
            }
        }).build().voteInteractor

    @Test
    fun aNewVoteIsCastAndReachesSubscribersOfThatContentOnly() = runBlocking {
        val source = RecordingSource()
        val votes = interactor(source)
        // UNDISPATCHED runs the block at once up to its first suspension, so both collectors are
        // subscribed before makeVote emits. first() would otherwise wait for a later event.
        val otherPost = async(start = CoroutineStart.UNDISPATCHED) {
            votes.subscribeToVoteChanges(contentId = "p2", contentType = ContentType.POST).first()
        }
        val thisPost = async(start = CoroutineStart.UNDISPATCHED) {
            votes.subscribeToVoteChanges(contentId = "p1", contentType = ContentType.POST).first()
        }

        // An empty current rating means no vote yet, so VOTE_UP is sent as an add.
        val result = votes.makeVote("p1", ContentType.POST, VoteResult.VOTE_UP, VoteRatingModel.empty())

        assertEquals(OperationResult.Success(VoteRatingModel(VoteResult.VOTE_UP, 11)), result)
        assertEquals(listOf("add p1 VOTE_UP"), source.calls)
        // The timeout turns a missing event into a failure instead of a hang.
        val event: VoteEvent = withTimeout(5_000) { thisPost.await() }
        assertEquals("p1", event.contentId)
        assertEquals(VoteRatingModel(VoteResult.VOTE_UP, 11), event.voteRatingModel)
        // The p2 subscriber is still waiting, so the p1 event did not reach it.
        assertTrue(otherPost.isActive)
        // runBlocking waits for its children, so the open collector must be cancelled.
        otherPost.cancel()
    }

    @Test
    fun repeatingTheCurrentVoteCancelsIt() = runBlocking {
        val source = RecordingSource()

        // The current rating is already VOTE_UP, so VOTE_UP again is sent as a remove. The result
        // takes count 9 from the source and drops the vote to UNKNOWN.
        val result = interactor(source).makeVote(
            "p1", ContentType.POST, VoteResult.VOTE_UP, VoteRatingModel(VoteResult.VOTE_UP, 10),
        )

        assertEquals(OperationResult.Success(VoteRatingModel(VoteResult.UNKNOWN, 9)), result)
        assertEquals(listOf("remove p1 VOTE_UP"), source.calls)
    }

    @Test
    fun aSignedOutUserCannotVote() = runBlocking {
        val source = RecordingSource()

        // An empty user id counts as signed out. The cast below throws if the result is a Success.
        val result = interactor(source, userId = "").makeVote(
            "p1", ContentType.POST, VoteResult.VOTE_DOWN, VoteRatingModel.empty(),
        )

        assertTrue((result as OperationResult.Failure).exception is NotAuthException)
        assertEquals(emptyList<String>(), source.calls)
    }
}
