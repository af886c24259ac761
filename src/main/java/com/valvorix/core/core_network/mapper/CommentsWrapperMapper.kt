/*
 * Converts discussion query results into the app's discussion models: a list of the user's
 * discussions, the main info of one thread and a page of its comments. Comment details are handed
 * to CommentMapper, and both lists use mapPagination for their cursor data. The caller passes
 * currentUserId, which marks the user's own comments.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentThreadParent
import com.valvorix.common.common_models.domain.comments.CurrentUserDiscussionsData
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.DiscussionThreadNotificationType
import com.valvorix.common.common_models.domain.comments.DiscussionsPaginationInfo
import com.valvorix.common.common_models.domain.comments.UserDiscussionModel
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery
import com.valvorix.core.core_network.DiscussionMainInfoQuery
import com.valvorix.core.core_network.fragment.CommentsFeedFragment
import com.valvorix.core.core_network.fragment.PaginationByCursorFragment
import com.valvorix.core.core_network.type.ThreadNotificationType

/**
 * The user's discussions: the comment threads the user takes part in.
 */
class CommentsWrapperMapper(
    private val commonMapper: CoreMappers,
    private val commentsMapper: CommentMapper,
) {

    /**
     * Each discussion is shown by the comment that opened its thread.
     */
    fun mapUserDiscussions(feed: CurrentUserDiscussionsQuery.Feed): CurrentUserDiscussionsData =
        CurrentUserDiscussionsData(
            userDiscussions = feed.items.map { item ->
                val comment = item.threadInitialComment.commentFragment
                // The author of the thread's opening comment supplies the name, id and avatar; a
                // missing avatar URL becomes an empty string.
                val user = comment.user.userShortDataFragment
                // created is taken as seconds and scaled to milliseconds, so 1,700 becomes
                // 1,700,000; a value that is not a number gives 0.
                UserDiscussionModel(
                    id = item.id,
                    userName = user.name,
                    userId = user.id,
                    avatar = user.avatar?.url.toStringOrEmpty(),
                    comment = comment.text,
                    dateTime = ((comment.created as? Number)?.toLong() ?: 0L) * 1000L,
                    unreadMessagesCount = item.unreadMessagesCount,
                )
            },
            paginationInfo = mapPagination(feed.paginationInfo?.paginationByCursorFragment),
        )

    /**
     * Null when the thread belongs to neither a post nor a news item.
     */
    fun mapMainInfo(
        discussion: DiscussionMainInfoQuery.FetchUserDiscussionsByThreadID,
        currentUserId: String,
    ): DiscussionMainInfoData? {
        // A post parent wins over a news parent when both are present. A missing parent object, or
        // one that is neither, ends the mapping with null through the elvis return.
        val parent = discussion.parentObject?.let { parent ->
            parent.onPost?.let { CommentThreadParent(id = it.id, title = it.postTitle?.defaultValue.orEmpty(), contentType = ContentType.POST) }
                ?: parent.onNews?.let { CommentThreadParent(id = it.id, title = it.newsTitle.defaultValue.orEmpty(), contentType = ContentType.NEWS) }
        } ?: return null
        // The opening comment goes through mapReplyItem, which also receives currentUserId.
        return DiscussionMainInfoData(
            parentContent = parent,
            initialComment = commentsMapper.mapReplyItem(
                item = discussion.threadInitialComment.commentFragment,
                currentUserId = currentUserId,
            ),
            threadNotificationType = when (discussion.threadNotificationType) {
                // A kind the app does not know is shown as a reply.
                ThreadNotificationType.POST_COMMENT -> DiscussionThreadNotificationType.POST_COMMENT
                else -> DiscussionThreadNotificationType.COMMENT_REPLY
            },
        )
    }

    /**
     * The comments of a thread, each with the comment it answers; those of currentUserId are the
     * user's own.
     */
    fun mapComments(feed: CommentsFeedFragment, currentUserId: String): DiscussionCommentsData =
        DiscussionCommentsData(
            comments = feed.items.filterNotNull().mapNotNull { item ->
                commentsMapper.mapCommentItem(item.commentFragment)
                    ?.copy(selfComment = item.commentFragment.user.userShortDataFragment.id == currentUserId)
            },
            paginationInfo = mapPagination(feed.paginationInfo?.paginationByCursorFragment),
        )

    /**
     * Shared by both feeds. A missing pagination block gives an empty endCursor and hasNextPage
     * false, so the list reads as having no further page; a null endCursor alone also becomes
     * empty.
     */
    private fun mapPagination(pagination: PaginationByCursorFragment?): DiscussionsPaginationInfo =
        DiscussionsPaginationInfo(
            endCursor = pagination?.endCursor.orEmpty(),
            hasNextPage = pagination?.hasNextPage ?: false,
        )
}
