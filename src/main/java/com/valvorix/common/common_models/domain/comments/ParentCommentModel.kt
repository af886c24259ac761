/*
 * A comment model that restates CommentModel's properties as data class fields and forwards them
 * to the superclass constructor, renaming isSelfComment, isLoading, isDeleted and isHidden to
 * selfComment, loading, deleted and hidden.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * Defaults are isLoading false, readByUser null, currentUserRoles holding only UserRole.USER, and
 * hasResponses false; hasResponses is the one field kept here and not passed to CommentModel.
 */
data class ParentCommentModel(
    override val id: String,
    override val userName: String,
    override val userId: String,
    override val avatar: String,
    override val comment: String,
    override val dateTime: Long,
    val isSelfComment: Boolean,
    val voteRatingModel: VoteRatingModel,
    val isLoading: Boolean = false,
    val isDeleted: Boolean,
    val isHidden: Boolean,
    val readByUser: Boolean? = null,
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
    selfComment = isSelfComment,
    voteRatingModel = voteRatingModel,
    loading = isLoading,
    deleted = isDeleted,
    currentUserRoles = currentUserRoles,
    hidden = isHidden,
    authorHasActivePremium = authorHasActivePremium,
    readByUser = readByUser,
)
