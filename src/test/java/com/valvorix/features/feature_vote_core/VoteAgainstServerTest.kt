/*
 * Takes the post feature's dependencies from the app host and stores u1 with a token, so votes are
 * sent signed in. It casts a like on po1 through the vote interactor. It then repeats the same
 * like, passing the returned rating as the current one, and checks that the score returns. Both
 * steps go through the app's own vote wiring to the stub server.
 */
package com.valvorix.features.feature_vote_core

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.clubs.AppHost
import com.valvorix.features.clubs.StartedApp
import com.valvorix.features.content.feature_content_post.di.PostDependencies
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A signed-in user's like on a post, cast and cancelled through the vote core the app builds, on stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class VoteAgainstServerTest {

    /**
     * The app host closes after each test and is stopped once after the class.
     */
    @After
    fun close() = AppHost.close()

    @Test
    fun aLikeIsCastAndCancelled() = runBlocking {
        val post = AppHost.dependencies(PostDependencies::class.java)
        post.userSettings().setUserData(id = "u1", name = "Ana", logo = "", token = "token-u1")
        val votes = post.voteInteractor()

        // The current rating passed in says u1 has not voted, with score 14. VOTE_UP is therefore
        // a new vote.
        val cast = votes.makeVote("po1", ContentType.POST, VoteResult.VOTE_UP, VoteRatingModel(VoteResult.UNKNOWN, 14))
        // po1: 14 likes and 1 dislike in the seed, u2's like: score 14; u1's like makes it 15
        assertEquals(OperationResult.Success(VoteRatingModel(VoteResult.VOTE_UP, 15)), cast)

        // Passing the cast result back as the current rating, with the same VOTE_UP, makes this a
        // cancel. It answers UNKNOWN with 14.
        val cancelled = votes.makeVote("po1", ContentType.POST, VoteResult.VOTE_UP, (cast as OperationResult.Success).value)
        assertEquals(OperationResult.Success(VoteRatingModel(VoteResult.UNKNOWN, 14)), cancelled)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = AppHost.start()

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stop()
    }
}
