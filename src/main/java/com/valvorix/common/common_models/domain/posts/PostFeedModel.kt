/*
 * Describes one post as a feed entry, passing its id up to BaseModel and implementing FeedItem.
 * Defaults let callers omit the description, the main and self flags, the status and the roles.
 */
package com.valvorix.common.common_models.domain.posts

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * currentUserRoles defaults to a set holding UserRole.USER rather than an empty set, and
 * structuredDescription is a single nullable item, unlike the lists in PostDetailModel.
 */
data class PostFeedModel(
    override val id: String,
    val title: String,
    val publicationTime: Long,
    val modifiedTime: Long,
    val image: String,
    val author: UserModel?,
    val structuredDescription: StructuredBodyItem? = null,
    val commentsCount: Int,
    val voteRatingModel: VoteRatingModel,
    val mainPost: Boolean = false,
    val selfPost: Boolean = false,
    val specialLabel: String,
    val blogInfo: BlogInfoModel?,
    val postStatus: PostStatus? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
) : BaseModel(id), FeedItem
