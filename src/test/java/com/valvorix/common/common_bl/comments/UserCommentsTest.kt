/*
 * Runs the comments interactor from its real component against a remote source that records each
 * request as user id, offset and limit, then returns the shared page or throws the exception held
 * in error. The test checks how page numbers become offsets and that a thrown exception comes back
 * as the result's failure.
 */
package com.valvorix.common.common_bl.comments

import com.valvorix.common.common_bl.comments.di.CommentsComponentFactory
import com.valvorix.common.common_bl.comments.di.CommentsDependencies
import com.valvorix.common.common_bl.resultHandler
import com.valvorix.common.common_bl.unused
import com.valvorix.common.common_models.domain.user.UserCommentsPage
import com.valvorix.common.common_utils.result_api.exceptionOrNull
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.core.core_network.source.CommentsRemoteSource
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric, as a failure is logged through android.util.Log.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserCommentsTest {

    private val requests = mutableListOf<Triple<String, Int, Int>>()
    /**
     * Null lets the source succeed; once set, every later call throws it.
     */
    private var error: Exception? = null
    private val page = UserCommentsPage(items = emptyList(), hasMore = false)

    private val comments = CommentsComponentFactory.builder().dependencies(object : CommentsDependencies {
        override val resultHandler = resultHandler()
        override val networkSource = object : CommentsRemoteSource by unused() {
            override suspend fun loadUserComments(userId: String, offset: Int, limit: Int): UserCommentsPage {
                requests += Triple(userId, offset, limit)
                error?.let { throw it }
                return page
            }
        }
    }).build().commentsDomainInteractor

    @Test
    fun pagesCountFromOneAndFailuresReachTheCaller() = runTest {
        // Page 1 of size 20 asks for offset 0, and the very same page object comes back.
        assertSame(page, comments.loadUserComments("user", page = 1, pageSize = 20).getOrThrow())
        comments.loadUserComments("user", page = 3, pageSize = 20)
        // Offset is (page - 1) * pageSize: page 3 gives (3 - 1) * 20 = 40.
        assertEquals(listOf(Triple("user", 0, 20), Triple("user", 40, 20)), requests)

        error = IllegalStateException("offline")
        // The request is still recorded before the throw, and the failure carries the same
        // exception instance.
        assertSame(error, comments.loadUserComments("user", page = 1, pageSize = 20).exceptionOrNull())
    }
}
