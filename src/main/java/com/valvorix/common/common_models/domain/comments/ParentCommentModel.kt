package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * Every override is passed straight to the CommentModel constructor, and hasResponses is the only
 * extra field. With no value given, isLoading is false, readByUser is null and roles are USER
 * alone. authorHasActivePremium has no default.
 */
data class ParentCommentModel(
    override val id: String,
    override val userName: String,
    override val userId: String,
    override val avatar: String,
    override val comment: String,
    override val dateTime: Long,
    override val isSelfComment: Boolean,
    override val voteRatingModel: VoteRatingModel,
    override val isLoading: Boolean = false,
    override val isDeleted: Boolean,
    override val isHidden: Boolean,
    override val readByUser: Boolean? = null,
    override val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    override val authorHasActivePremium: Boolean?,
    val hasResponses: Boolean = false,
) : CommentModel(
    id = id,
    userName = userName,
    userId = userId,
    avatar = avatar,
    comment = comment,
    dateTime = dateTime,
    isSelfComment = isSelfComment,
    voteRatingModel = voteRatingModel,
    isLoading = isLoading,
    isDeleted = isDeleted,
    currentUserRoles = currentUserRoles,
    isHidden = isHidden,
    authorHasActivePremium = authorHasActivePremium,
    readByUser = readByUser,
)
