/*
 * Holds what a post footer shows: vote rating, comment count, loading flag, share url and the
 * viewer's roles, with postId as base id; roles default to just USER.
 */
package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

data class PostFooterModel(
    val postId: String,
    val selfPost: Boolean,
    val commentsCount: Int,
    val voteRatingModel: VoteRatingModel,
    val loading: Boolean,
    val url: String,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
) : BaseModel(postId)
