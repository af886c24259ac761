/*
 * Represents a comment linked to a parent CommentModel, with extra expanded and last flags. It
 * overrides the base's open properties, declares its own public copies of the base's private ones,
 * and passes every base field up to the CommentModel constructor.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * As a data class, its equals, hashCode and copy cover every constructor property,
 * parentCommentModel and the expanded and last flags included, none of which reach the base class.
 */
data class CommentResponseModel(
    override val id: String,
    override val userName: String,
    override val userId: String,
    override val avatar: String,
    override val comment: String,
    override val dateTime: Long,
    override val selfComment: Boolean,
    val voteRatingModel: VoteRatingModel,
    val loading: Boolean = false,
    override val deleted: Boolean,
    override val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    val hidden: Boolean,
    override val authorHasActivePremium: Boolean?,
    val readByUser: Boolean? = null,
    val expanded: Boolean = false,
    val parentCommentModel: CommentModel,
    val last: Boolean = false
) : CommentModel(
    id = id,
    userName = userName,
    userId = userId,
    avatar = avatar,
    comment = comment,
    dateTime = dateTime,
    selfComment = selfComment,
    voteRatingModel = voteRatingModel,
    loading = loading,
    deleted = deleted,
    currentUserRoles = currentUserRoles,
    hidden = hidden,
    authorHasActivePremium = authorHasActivePremium,
    readByUser = readByUser
)
