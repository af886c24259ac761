/*
 * Turns profile-comment data into list rows for the comments screen. toCommentItems maps each
 * UserCommentModel to a ProfileCommentUIModel with a signed rating and parent details.
 * toRenderItems takes the screen state, whose comments are already rows, and frames them with a
 * title row and at most one paging row.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.UserCommentModel
import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentListItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentParentCommentUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentParentObjectUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsHeaderUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsPaginationErrorMarker
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsPaginationLoadingMarker
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsRenderItems
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsScreenState

/** The user's comments as list rows: a title, the comments, and the paging row. */
internal class ProfileCommentsUIMapper(
    private val resourceManager: ResourceManager,
) {

    fun toRenderItems(state: ProfileCommentsScreenState): ProfileCommentsRenderItems {
        // With no comments there are no rows at all, not even the title or a loading row.
        if (state.comments.isEmpty()) return ProfileCommentsRenderItems()
        val items = buildList {
            // The title text is read from resources on each call.
            add(ProfileCommentsHeaderUIModel(title = resourceManager.getString(R.string.comments)))
            // The comments go in as they are, in state order, between the title and the paging
            // row.
            addAll(state.comments)
            when {
                // The error row wins over the loading row: while errorLoadingMore is set, no
                // loading row is added even if hasMore is true.
                state.errorLoadingMore != null -> add(ProfileCommentsPaginationErrorMarker)
                // The loading row also shows while a page is in flight, even if hasMore is already
                // false.
                state.hasMore || state.loadingMore -> add(ProfileCommentsPaginationLoadingMarker)
            }
        }
        // Wrapped so the screen state can hold the whole row list as one value.
        return ProfileCommentsRenderItems(items)
    }

    /** A comment's rating shows as likes minus dislikes, signed; zero is not shown. */
    fun toCommentItems(comments: List<UserCommentModel>): List<ProfileCommentListItem> = comments.map { comment ->
        val rating = comment.likesCount - comment.dislikesCount
        // For example, 5 likes and 2 dislikes give rating 3, shown as "+3" with the plus flag. 1
        // like and 4 dislikes give -3, shown as "-3" because toString keeps the sign. Equal counts
        // give 0, and showRating is false.
        ProfileCommentUIModel(
            itemId = comment.id,
            text = comment.comment,
            userAvatar = comment.avatar,
            username = comment.userName,
            createdAt = DateTimeUIUtils.formatDateTime(comment.dateTime),
            rating = if (rating > 0) "+$rating" else rating.toString(),
            deleted = comment.deleted,
            showRating = rating != 0,
            showRatingMinus = rating < 0,
            showRatingPlus = rating > 0,
            showParentObjectTitle = comment.parentObject.title.isNotEmpty(),
            showParentComment = comment.parentComment != null,
            parentComment = comment.parentComment?.let {
                // The parent's deleted flag is carried over, so the row can mark a removed parent.
                ProfileCommentParentCommentUIModel(text = it.text, username = it.userName, isDeleted = it.deleted)
            },
            parentObject = ProfileCommentParentObjectUIModel(
                id = comment.parentObject.id,
                title = comment.parentObject.title,
                type = if (comment.parentObject.type == ContentType.NEWS) {
                    UserCommentParentObjectContentType.NEWS
                } else {
                    // Every content type other than NEWS is shown as a POST.
                    UserCommentParentObjectContentType.POST
                },
            ),
        )
    }

    /**
     * true gives CURRENT_USER, and false gives ANOTHER_USER.
     */
    @Suppress("unused")
    fun userType(isCurrentUser: Boolean) = if (isCurrentUser) UserType.CURRENT_USER else UserType.ANOTHER_USER
}
