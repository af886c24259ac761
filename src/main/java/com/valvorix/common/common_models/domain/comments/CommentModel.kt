/*
 * Base comment type holding author, text, timestamp, vote rating and display flags;
 * CommentResponseModel extends it and adds a parent comment.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * Open properties let subclasses override them, but voteRatingModel, loading, hidden and
 * readByUser are private, so a subclass cannot read them and must declare its own, as
 * CommentResponseModel does.
 */
open class CommentModel(
    open val id: String,
    open val userName: String,
    open val userId: String,
    open val avatar: String,
    open val comment: String,
    open val dateTime: Long,
    open val selfComment: Boolean,
    private val voteRatingModel: VoteRatingModel,
    private val loading: Boolean = false,
    open val deleted: Boolean,
    open val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    private val hidden: Boolean,
    open val authorHasActivePremium: Boolean?,
    private val readByUser: Boolean? = null
) : BaseModel(id)
