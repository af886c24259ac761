/*
 * Turns loaded discussion data into the flat list the discussion screen shows, and patches that
 * list when comments are reloaded or a page is replaced. buildThreadItems lays the list out as
 * header, sort selector, initial comment, then comments. mergeCommentsIntoItems and
 * replaceLastPageComments then rewrite only the end of a list in that shape. Every comment copy
 * gets the current user's roles, and ResourceManager supplies the labels.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentThreadParent
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.DiscussionThreadNotificationType
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortSelectorUIModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionParentContentUIModel

internal class DiscussionUIMapper(
    private val resourceManager: ResourceManager
) {

    fun buildThreadItems(
        commentsData: DiscussionCommentsData,
        data: DiscussionMainInfoData,
        currentUserRoles: Set<UserRole>
    ): List<BaseModel> {
        // For a POST_COMMENT notification type, readByUser is set to null on every comment;
        // otherwise each comment keeps its own value.
        val comments: List<CommentResponseModel> = commentsData.comments.map {
            it.copy(
                currentUserRoles = currentUserRoles,
                readByUser = if (data.threadNotificationType == DiscussionThreadNotificationType.POST_COMMENT)
                    null
                else
                    it.readByUser
            )
        }
        // Order is fixed: parent content header, sort selector with OLDEST selected, initial
        // comment, then this page's comments.
        return buildList {
            add(data.parentContent.toParentContentUIModel())
            add(createSortSelector())
            add(data.initialComment.copy(currentUserRoles = currentUserRoles))
            addAll(comments)
        }
    }

    /**
     * Returns a new list whose sort selector points at sort and whose comments after the last
     * ParentCommentModel are swapped for the given ones. With no ParentCommentModel in the list,
     * only the selector changes and the comments are not added.
     */
    fun mergeCommentsIntoItems(
        data: List<BaseModel>,
        comments: List<CommentResponseModel>,
        sort: SortType,
        currentUserRoles: Set<UserRole>
    ): List<BaseModel> {
        val items = data
            .map { item ->
                if (item is DiscussionCommentsSortSelectorUIModel) {
                    item.updateSortModel(sort)
                } else {
                    item
                }
            }
        val updatedComments = comments.map { it.copy(currentUserRoles = currentUserRoles) }
        return items
            .toMutableList()
            .apply {
                // Replace the comments that follow the last parent comment with the new ones
                indexOfLast { it is ParentCommentModel }
                    .takeIf { it != -1 }
                    ?.let { indexOfParent ->
                        while (indexOfParent + 1 <= lastIndex && this[indexOfParent + 1] is CommentResponseModel) {
                            // Removing at the same index pulls the next item into place, so the
                            // loop clears the whole run of CommentResponseModel items and stops at
                            // the first other item or the list end.
                            removeAt(indexOfParent + 1)
                        }
                        // Example: with the parent at index 0, [P, c1, c2, X] becomes [P, X], then
                        // [P, n1, n2, X].
                        addAll(indexOfParent + 1, updatedComments)
                    }
            }
    }

    /**
     * Drops the last item of a copy of data and appends the given comments; data must be
     * non-empty, since removeAt(lastIndex) throws on an empty list.
     */
    fun replaceLastPageComments(
        data: List<BaseModel>,
        comments: List<CommentResponseModel>,
        currentUserRoles: Set<UserRole>
    ): List<BaseModel> {
        val updatedComments = comments.map { it.copy(currentUserRoles = currentUserRoles) }
        return data
            .toMutableList()
            .apply {
                removeAt(data.lastIndex)
                addAll(updatedComments)
            }
    }

    /**
     * Options are always OLDEST then NEWEST, so index 0 means oldest.
     */
    private fun createSortSelector(): DiscussionCommentsSortSelectorUIModel = DiscussionCommentsSortSelectorUIModel(
        sortTypes = listOf(
            DiscussionCommentsSortUIModel(
                type = DiscussionCommentsSortUIType.OLDEST,
                name = resourceManager.getString(R.string.comments_sort_oldest)
            ),
            DiscussionCommentsSortUIModel(
                type = DiscussionCommentsSortUIType.NEWEST,
                name = resourceManager.getString(R.string.comments_sort_newest)
            )
        ),
        selectedSortIndex = 0
    )

    /**
     * If no option matches, indexOfFirst returns -1 and coerceAtLeast turns that into 0, selecting
     * OLDEST.
     */
    private fun DiscussionCommentsSortSelectorUIModel.updateSortModel(type: SortType): DiscussionCommentsSortSelectorUIModel = copy(
        selectedSortIndex = sortTypes.indexOfFirst { it.type == type.mapSortType() }.coerceAtLeast(0)
    )

    /**
     * Only NEW maps to NEWEST; every other SortType, including AT_FIRST, shows as OLDEST.
     */
    private fun SortType.mapSortType() = when (this) {
        SortType.NEW -> DiscussionCommentsSortUIType.NEWEST
        else -> DiscussionCommentsSortUIType.OLDEST
    }

    /**
     * Only NEWS and POST get a comments heading; any other content type gets an empty one.
     */
    private fun CommentThreadParent.toParentContentUIModel(): DiscussionParentContentUIModel = DiscussionParentContentUIModel(
        id = id,
        title = title,
        contentType = contentType,
        contentTypeCommentsTitle = when (contentType) {
            ContentType.NEWS -> resourceManager.getString(R.string.news_comments_title)
            ContentType.POST -> resourceManager.getString(R.string.post_comments_title)
            else -> ""
        }
    )
}
