/*
 * Converts comment GraphQL fragments into domain models for comment threads, single replies and a
 * user's comment list, and maps the domain sort and content enums to GraphQL types.
 * mapCommentsPage drives the thread case. Each root item becomes a ParentCommentModel through
 * mapReplyItem, its child thread becomes replies through mapReplies and buildComment, and
 * buildCommentsSummary adds paging only where more replies remain. Vote results and the low-rating
 * hidden flag come from the shared CoreMappers, while parents mapped through mapCommentBody get an
 * empty rating and are never hidden. Every timestamp is converted from seconds to milliseconds.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentParentObject
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.comments.UserCommentModel
import com.valvorix.common.common_models.domain.comments.UserCommentParentCommentModel
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.core.core_network.CommentsResponse
import com.valvorix.core.core_network.fragment.ChildThreadFragment
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.fragment.CommentsFeedFragment
import com.valvorix.core.core_network.fragment.ParentCommentFragment
import com.valvorix.core.core_network.type.CommentsSort
import com.valvorix.core.core_network.type.ObjectClass

/**
 * commonMapper supplies the vote results and the hidden decision for comment reactions. The class
 * keeps no other state.
 */
class CommentMapper(private val commonMapper: CoreMappers) {

    /**
     * The comment's own author id serves as currentUserId, so any returned model has selfComment
     * true. The parent's selfComment shows whether the parent has the same author. Returns null
     * for a null comment, and also when the comment has no parent comment, because buildComment
     * needs one.
     */
    fun mapCommentItem(comment: CommentFragment?): CommentResponseModel? {
        return comment?.let {
            buildComment(
                comment = it,
                currentUserId = it.user.userShortDataFragment.id,
            )
        }
    }

    fun mapCommentsPage(
        commentsFeed: CommentsFeedFragment?,
        hasMore: Boolean,
        currentUserId: String?,
        commentsCursor: String,
    ): CommentsPage? {
        // A null feed or items list returns null rather than an empty CommentsPage. Null entries
        // inside the list are skipped.
        val items = commentsFeed?.items ?: return null
        val repliesByParentId = mutableMapOf<String, List<CommentResponseModel>>()
        val parentComments = mutableListOf<ParentCommentModel>()
        val paginationByParentCommentId = mutableMapOf<String, CommentsPaginationModel>()
        items.filterNotNull().forEach { item ->
            val rootComment = mapReplyItem(item = item.commentFragment, currentUserId = currentUserId)
            parentComments += rootComment
            // Replies and their pagination are keyed by the root comment's id. A root with no
            // loadable replies gets no entry in either map, not an empty list.
            val mappedReplies = mapReplies(childThread = item.childThread?.childThreadFragment, currentUserId = currentUserId).orEmpty()
            if (mappedReplies.isNotEmpty()) {
                repliesByParentId[rootComment.id] = mappedReplies
                // Pagination is stored only when buildCommentsSummary reports a next page. With
                // the default earlier count of 0, a first batch of 3 replies records a loadedCount
                // of 3.
                buildCommentsSummary(childThread = item.childThread?.childThreadFragment, replies = mappedReplies)?.let { pagination ->
                    paginationByParentCommentId[rootComment.id] = pagination
                }
            }
        }
        return CommentsPage(
            parentComments = parentComments,
            commentResponses = repliesByParentId,
            commentsResponsesPaginationMap = paginationByParentCommentId,
            hasMore = hasMore,
            commentsCursor = commentsCursor,
        )
    }

    /**
     * Maps a comment as a top-level item and compares the author with itself, so isSelfComment is
     * true for any non-null input.
     */
    fun mapReply(comment: CommentFragment?): ParentCommentModel? {
        return comment?.let {
            mapReplyItem(
                item = it,
                currentUserId = it.user.userShortDataFragment.id,
            )
        }
    }

    /**
     * The body is built inside the let on mapCommentBody's result, so the method returns null when
     * the fragment has no parent comment. As a result, mapReplies drops replies that lack a
     * parent.
     */
    private fun buildComment(
        comment: CommentFragment,
        currentUserId: String?,
    ): CommentResponseModel? {
        return mapCommentBody(
            comment = comment.parentComment?.parentCommentFragment,
            currentUserId = currentUserId,
        )?.let { parentCommentModel ->
            val user = comment.user.userShortDataFragment
            // created is read as a number of seconds and widened to Long milliseconds, so
            // 1_700_000_000 becomes 1_700_000_000_000 without Int overflow. Any other type gives
            // 0.
            val createdAt = ((comment.created as? Number)?.toLong() ?: 0L) * 1000L
            CommentResponseModel(
                id = comment.id,
                userName = user.name,
                userId = user.id,
                avatar = (user.avatar?.url as? String).orEmpty(),
                comment = comment.text,
                dateTime = createdAt,
                selfComment = currentUserId == user.id,
                voteRatingModel = commonMapper.mapVoteResult(comment.reactions.reactionsFragment),
                deleted = comment.isDeleted,
                hidden = commonMapper.isRatingLow(comment.reactions.reactionsFragment),
                authorHasActivePremium = user.hasActiveSubscription,
                readByUser = comment.isReadByUser,
                parentCommentModel = parentCommentModel,
            )
        }
    }

    /**
     * Builds the lighter parent model, which has no reaction data: the vote rating is empty and
     * hidden is fixed at false. A null fragment returns null.
     */
    fun mapCommentBody(
        comment: ParentCommentFragment?,
        currentUserId: String?,
    ): CommentModel? {
        return comment?.let {
            val user = comment.user.userShortDataFragment
            CommentModel(
                id = comment.id,
                userName = user.name,
                userId = user.id,
                avatar = (user.avatar?.url as? String).orEmpty(),
                comment = comment.text,
                dateTime = ((comment.created as? Number)?.toLong() ?: 0L) * 1000L,
                selfComment = currentUserId == user.id,
                voteRatingModel = VoteRatingModel.empty(),
                deleted = comment.isDeleted,
                hidden = false,
                authorHasActivePremium = user.hasActiveSubscription,
            )
        }
    }

    fun mapReplies(
        childThread: ChildThreadFragment?,
        currentUserId: String?,
    ): List<CommentResponseModel>? {
        // Removes deleted replies, and also replies that buildComment rejects for lacking a parent
        // comment. A null thread or items list returns null, which mapCommentsPage treats as no
        // replies.
        return childThread?.items?.mapNotNull { reply ->
            if (reply.commentFragment.isDeleted) null else buildComment(reply.commentFragment, currentUserId)
        }
    }

    /**
     * Returns null when there is no replies list, no page info or no next page, so a fully loaded
     * thread carries no pagination. loadedCount adds this batch to the earlier count
     * (totalItemsCount), so 10 earlier plus 5 replies gives 15. totalCount falls back to 0.
     */
    fun buildCommentsSummary(
        childThread: ChildThreadFragment?,
        replies: List<CommentResponseModel>?,
        totalItemsCount: Int = 0,
    ): CommentsPaginationModel? {
        if (replies == null) return null
        val pageInfo = childThread?.paginationInfo?.paginationByCursorFragment ?: return null
        if (!pageInfo.hasNextPage) return null
        // hasMore is always true here, because every case without a next page has already returned
        // null.
        return CommentsPaginationModel(
            cursor = pageInfo.endCursor,
            totalCount = pageInfo.totalItemsCount ?: 0,
            loadedCount = totalItemsCount + replies.size,
            hasMore = pageInfo.hasNextPage,
        )
    }

    /**
     * Unlike mapCommentBody, this method uses the reactions: the vote rating and isHidden come
     * from commonMapper, and readByUser is copied from the fragment.
     */
    fun mapReplyItem(
        item: CommentFragment,
        currentUserId: String?,
    ): ParentCommentModel {
        val user = item.user.userShortDataFragment
        return ParentCommentModel(
            id = item.id,
            userName = user.name,
            userId = user.id,
            avatar = (user.avatar?.url as? String).orEmpty(),
            comment = item.text,
            dateTime = ((item.created as? Number)?.toLong() ?: 0L) * 1000L,
            isSelfComment = currentUserId == user.id,
            voteRatingModel = commonMapper.mapVoteResult(item.reactions.reactionsFragment),
            isDeleted = item.isDeleted,
            isHidden = commonMapper.isRatingLow(item.reactions.reactionsFragment),
            readByUser = item.isReadByUser,
            authorHasActivePremium = user.hasActiveSubscription,
        )
    }

    /**
     * The when has no else branch, so each SortType maps to exactly one CommentsSort, and a new
     * SortType value fails to compile until it is handled here.
     */
    fun toCommentsSort(sortType: SortType): CommentsSort {
        return when (sortType) {
            SortType.BEST -> CommentsSort.BEST
            SortType.NEW -> CommentsSort.NEWEST
            SortType.AT_FIRST -> CommentsSort.OLDEST
        }
    }

    /**
     * Any other content type maps to ObjectClass.UNKNOWN__, the constant Apollo generates for enum
     * values that the schema does not name.
     */
    fun toObjectClass(contentType: ContentType): ObjectClass {
        return when (contentType) {
            ContentType.POST -> ObjectClass.POST
            ContentType.NEWS -> ObjectClass.NEWS
            ContentType.CHAT -> ObjectClass.CHATROOM
            ContentType.CHAT_MESSAGE -> ObjectClass.CHATMESSAGE
            ContentType.COMMENT -> ObjectClass.COMMENT
            else -> ObjectClass.UNKNOWN__
        }
    }

    /**
     * A null list returns null. Comments whose parent object is neither a post nor a news item are
     * left out, so the result can be shorter than the input.
     */
    fun mapUserComments(list: List<CommentsResponse.Comment>?): List<UserCommentModel>? {
        return list?.let {
            ArrayList<UserCommentModel>().apply {
                it.forEach { comment ->
                    mapParentObject(comment)?.let { owner ->
                        add(
                            UserCommentModel(
                                id = comment.id,
                                userName = comment.user.userShortDataFragment.name,
                                userId = comment.user.userShortDataFragment.id,
                                avatar = comment.user.userShortDataFragment.avatar?.url.toStringOrEmpty(),
                                comment = comment.text,
                                dateTime = ((comment.created as? Number)?.toLong() ?: 0L) * 1000L,
                                deleted = comment.isDeleted,
                                dislikesCount = comment.reactions.dislikeCount,
                                likesCount = comment.reactions.likeCount,
                                parentComment = mapCommentAuthor(comment),
                                parentObject = owner
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns null when the comment is not a reply. Otherwise it keeps only the parent's text,
     * deletion flag and author name.
     */
    private fun mapCommentAuthor(comment: CommentsResponse.Comment): UserCommentParentCommentModel? {
        val parentComment = comment.parentComment ?: return null
        return UserCommentParentCommentModel(
            text = parentComment.text,
            deleted = parentComment.isDeleted,
            userName = parentComment.user.userShortDataFragment.name,
        )
    }

    /**
     * Post data takes priority: if both post and news data are present, the comment is attributed
     * to the post. A missing title becomes an empty string. With neither present, the result is
     * null and mapUserComments skips the comment.
     */
    private fun mapParentObject(comment: CommentsResponse.Comment): CommentParentObject? {
        return with(comment) {
            when {
                post?.idTitleData != null -> CommentParentObject(
                    id = post.idTitleData.id,
                    title = post.idTitleData.title?.defaultValue ?: "",
                    type = ContentType.POST
                )

                news?.idTitleItem != null -> CommentParentObject(
                    id = news.idTitleItem.id,
                    title = news.idTitleItem.title.defaultValue ?: "",
                    type = ContentType.NEWS
                )

                else -> null
            }
        }
    }
}
