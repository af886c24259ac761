/*
 * Builds the real admin component with a network source that only records its calls, then checks
 * that three moderation interactors each reach the source once, in call order, with every argument
 * in the right parameter. Any other source member goes to unused() and fails the test.
 */
package com.valvorix.common.common_bl.admin

import com.valvorix.common.common_bl.admin.di.AdminDependencies
import com.valvorix.common.common_bl.admin.di.DaggerAdminComponent
import com.valvorix.common.common_bl.resultHandler
import com.valvorix.common.common_bl.unused
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.AdminNetworkSource
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class AdminInteractorsTest {

    /**
     * One line per source call, in the order the calls arrive.
     */
    private val sent = mutableListOf<String>()

    private val admin = DaggerAdminComponent.builder().adminDependencies(object : AdminDependencies {
        override fun getResultHandler(): ResultHandler = resultHandler()
        override fun getAdminNetworkSource(): AdminNetworkSource = object : AdminNetworkSource by unused() {
            override suspend fun addReactionsToContent(id: String, contentType: ContentType, result: VoteResult, value: Int) {
                sent += "reactions $id $contentType $result $value"
            }
            override suspend fun temporaryBanUser(id: String, until: Int) {
                sent += "ban $id until $until"
            }
            override suspend fun deleteUserComment(contentId: String, commentId: String, contentType: ContentType) {
                sent += "delete $commentId of $contentId $contentType"
            }
        }
    }).build()

    @Test
    fun votesBansAndDeletionsReachTheServerWithEachValueInItsPlace() = runTest {
        // moderateVote takes the vote result before the content type while the source takes them
        // the other way round, so the expected line catches a swap.
        admin.addReactionsToContentInteractor.moderateVote("post", VoteResult.VOTE_UP, ContentType.POST, 5).getOrThrow()
        // The until value passes through unchanged: 1_700_000_000 arrives as 1700000000.
        admin.temporaryBanUserInteractor.moderateBlock("user", 1_700_000_000).getOrThrow()
        // The first string is the content id and the second the comment id.
        admin.adminChecker.moderateContent("news", "comment", ContentType.NEWS).getOrThrow()

        assertEquals(
            listOf(
                "reactions post POST VOTE_UP 5",
                "ban user until 1700000000",
                "delete comment of news NEWS",
            ),
            sent,
        )
    }
}
