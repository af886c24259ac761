/*
 * Plain JUnit checks, with no Android runtime, of how the discussion reducer and its mapper build
 * a thread's rows. A fake ResourceManager supplies fixed text. `loaded` builds a state for thread
 * c1 on news n1, with replies r1 and r2, for a comment moderator; the tests then apply a sort, a
 * loading placeholder or a next page to that state. Render items are read by position: the parent
 * content, the sort selector, the first comment, then the replies.
 */
package com.valvorix.feature.feature_profile.presentation

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentThreadParent
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.DiscussionThreadNotificationType
import com.valvorix.common.common_models.domain.comments.DiscussionsPaginationInfo
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortSelectorUIModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionParentContentUIModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** A discussion thread's rows: how a thread is laid out, re-sorted and paged. */
class DiscussionRulesTest {

    /**
     * Every string lookup returns "text" and every quantity string is empty, so no assertion
     * depends on real resources.
     */
    private val resources = object : ResourceManager {
        override fun getString(id: Int, vararg formatArgs: Any) = "text"
        override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any) = ""
    }
    private val reducer = DiscussionStateReducer(DiscussionUIMapper(resources))

    /**
     * The thread's first comment, also set as the parent of every reply built below.
     */
    private val initial = ParentCommentModel("c1", "Nico", "u1", "", "Great win", 1L, true, VoteRatingModel.empty(),
        isDeleted = false, isHidden = false, authorHasActivePremium = false)

    private fun reply(id: String) = CommentResponseModel(id, "Sofía", "u2", "", "reply $id", 2L, false, VoteRatingModel.empty(),
        deleted = false, hidden = false, authorHasActivePremium = false, readByUser = false, parentCommentModel = initial)

    /**
     * A page's end cursor is its last reply id, or empty when there are no ids.
     */
    private fun page(vararg ids: String, hasNext: Boolean = false) =
        DiscussionCommentsData(ids.map(::reply), DiscussionsPaginationInfo(ids.lastOrNull().orEmpty(), hasNext))

    private fun info(type: DiscussionThreadNotificationType) =
        DiscussionMainInfoData(CommentThreadParent("n1", "Match report", ContentType.NEWS), initial, type)

    /**
     * The moderator role is set on the starting state so that its passing down to every reply can
     * be checked.
     */
    private fun loaded(type: DiscussionThreadNotificationType, hasNext: Boolean = false) =
        reducer.applyCommentsData(DiscussionScreenState(currentUserRoles = setOf(UserRole.MODERATOR_COMMENT)), page("r1", "r2", hasNext = hasNext), info(type))

    @Test
    fun aThreadShowsItsContentTheOrderTheFirstCommentThenTheRepliesWithReadMarksOnlyOnReplyThreads() {
        val replyThread = loaded(DiscussionThreadNotificationType.COMMENT_REPLY)
        val items = replyThread.renderItems

        assertEquals("n1", (items[0] as DiscussionParentContentUIModel).id)
        assertEquals(0, (items[1] as DiscussionCommentsSortSelectorUIModel).selectedSortIndex)
        // Position 2 is the first comment, after the parent content at 0 and the sort selector at
        // 1.
        assertEquals("c1", (items[2] as ParentCommentModel).id)
        assertEquals(listOf("r1", "r2"), items.drop(3).map { (it as CommentResponseModel).id })
        // Replies carry the roles of the state's current user.
        assertEquals(setOf(UserRole.MODERATOR_COMMENT), (items[3] as CommentResponseModel).currentUserRoles)
        assertEquals(false, (items[3] as CommentResponseModel).readByUser)
        assertEquals(ContentType.NEWS, replyThread.threadContent?.contentType)

        val postThread = loaded(DiscussionThreadNotificationType.POST_COMMENT).renderItems
        // On a post-comment thread the reply's read mark is null, while on a reply thread it keeps
        // the false it was built with.
        assertEquals(null, (postThread[3] as CommentResponseModel).readByUser)
    }

    @Test
    fun anotherOrderReplacesTheRepliesAndMovesTheSelector() {
        // The sorted page lists the replies in reverse order, so the assertions below can tell it
        // apart from the first page.
        val sorted = reducer.applySort(loaded(DiscussionThreadNotificationType.COMMENT_REPLY), page("r3", "r2", "r1"), SortType.NEW)

        assertEquals(SortType.NEW, sorted.sortType)
        // NEW puts the selector at index 1, where a freshly loaded thread has index 0.
        assertEquals(1, sorted.renderItems.filterIsInstance<DiscussionCommentsSortSelectorUIModel>().single().selectedSortIndex)
        // drop(2) skips the parent content and the selector, leaving the first comment followed
        // only by the new page's replies, with none of the old ones kept.
        assertEquals(listOf("c1", "r3", "r2", "r1"), sorted.renderItems.drop(2).map { (it as CommentModel).id })
    }

    @Test
    fun theNextPageTakesThePlaceOfTheLoadingRow() {
        // The loaded state has a next page, so the placeholder is added as the last row.
        val loading = reducer.showLoadingPlaceholder(loaded(DiscussionThreadNotificationType.COMMENT_REPLY, hasNext = true))
        assertEquals(LoadMoreItem::class.java, loading.renderItems.last().javaClass)

        // The next page is r3 with no further page.
        val next = reducer.applyCommentsPage(loading, page("r3"))

        // The new replies are appended after r1 and r2 in place of the loading row.
        assertEquals(listOf("r1", "r2", "r3"), next.renderItems.filterIsInstance<CommentResponseModel>().map { it.id })
        // hasMore follows the new page's hasNext (false), and loadingMore is cleared once the page
        // arrives.
        assertFalse(next.hasMore || next.loadingMore)
    }
}
