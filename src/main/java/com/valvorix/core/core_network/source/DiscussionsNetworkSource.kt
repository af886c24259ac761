package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CurrentUserDiscussionsData
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.SortType

/**
 * The comment threads the signed-in user takes part in.
 */
interface DiscussionsNetworkSource {
    suspend fun loadUserDiscussions(itemCount: Int, discussionCursor: String): CurrentUserDiscussionsData

    suspend fun loadDiscussionMainInfo(threadId: String, theme: String, userId: String): DiscussionMainInfoData

    /**
     * One page of the thread's comments; parentId and parentType name the post or news the thread
     * belongs to.
     */
    suspend fun loadDiscussionComments(
        threadId: String,
        parentId: String,
        parentType: ContentType,
        sortType: SortType,
        commentCursor: String,
        itemCount: Int,
        userId: String,
    ): DiscussionCommentsData

    /**
     * Marks the thread read up to the comment written at commentTime (milliseconds).
     */
    suspend fun sendLastCommentRead(threadId: String, commentTime: Long)

    suspend fun loadDiscussionUnreadCommentsCount(threadId: String): Int

    /**
     * How many of the signed-in user's discussions hold unread comments.
     */
    suspend fun loadUnreadDiscussionsCount(): Int
}
